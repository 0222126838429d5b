package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import com.dalrivan.speakly.libraries.speaklyDomain.ExerciseGrammar
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewMode
import com.dalrivan.speakly.libraries.speaklyDomain.SentenceData
import com.dalrivan.speakly.libraries.speaklyDomain.Symbols
import com.dalrivan.speakly.libraries.speaklyDomain.TextTranslation
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyText
import java.util.Locale

/**
 * Lowercases with the device locale first, then applies each symbol pair in list order, so a later
 * pattern sees the output of earlier ones. Element 0 is used as a regex, not a literal, and
 * element 1 as the replacement string.
 */
fun applySymbols(str: String, symbols: Symbols): String {
    var result = str.lowercase(Locale.getDefault())
    symbols.symbols.forEach {
        val regex = it[0].toRegex()
        result = result.replace(regex, it[1])
    }

    return result
}

/**
 * Returns "" both when no translation matches the language and when the match has no sentence
 * translation.
 */
fun getTranslationByLanguage(sentence: SentenceData, langId: Long): String {
    return sentence.translations
        .find { it.blang == langId }
        ?.let { it.sentenceTranslation ?: "" } ?: ""
}

/**
 * Prefers the sentence translation and falls back to the phrase of the same entry, not of another
 * language.
 */
fun getTranslationOrPhrase(sentence: SentenceData, langId: Long): String {
    return sentence.translations
        .find { it.blang == langId }
        ?.let { it.sentenceTranslation ?: it.phrase ?: "" }
        ?: ""
}

fun getPhraseByLanguage(sentence: SentenceData, langId: Long): String {
    return sentence.translations
        .find { it.blang == langId }
        ?.let { it.phrase ?: "" }
        ?: ""
}

/**
 * Null or blank fields count as empty. A group that keeps any text has its other null fields
 * turned into "". Returns null when neither group keeps text, so callers only need a null check.
 */
fun ExerciseGrammar?.removeEmptyFields(): ExerciseGrammar? {
    if (this == null) {
        return null
    }

    val tables = this.tables
    val tips = this.tips

    val updatedTips =
        if (
            tips?.question.isNullOrBlank() &&
            tips?.example.isNullOrBlank() &&
            tips?.keepInMind.isNullOrBlank()
        ) {
            null
        } else {
            ExerciseGrammar.Tips(tips?.question ?: "", tips?.example ?: "", tips?.keepInMind ?: "")
        }

    val updatedTables =
        if (tables?.table.isNullOrBlank() && tables?.keepInMind.isNullOrBlank()) {
            null
        } else {
            ExerciseGrammar.Tables(tables?.table ?: "", tables?.keepInMind ?: "")
        }

    if (updatedTips != null || updatedTables != null) {
        return ExerciseGrammar(tips = updatedTips, tables = updatedTables)
    }

    return null
}

fun ReviewMode.MemorizeItem.toStudyTexts(): List<StudyText> {
    return parts.map {
        when (it.isVisible) {
            true -> StudyText.Text(it.text)
            false -> StudyText.RevealableText(it.text)
        }
    }
}

/**
 * Looks up word translations by the lowercased part text. In each entry, element 0 is the
 * translation and element 1 the info; a missing element becomes "".
 */
fun ReviewMode.MemorizeItem.toTextParts(): List<StudyText> {
    return parts.map {
        StudyText.TextPart(
            text = it.text,
            translations = wordTranslations[it.text.lowercase()]?.map {
                TextTranslation(
                    text = it.getOrNull(0) ?: "",
                    translation = it.getOrNull(1) ?: "",
                )
            } ?: emptyList(),
            isPrimary = it.isVisible.not()
        )
    }
}
