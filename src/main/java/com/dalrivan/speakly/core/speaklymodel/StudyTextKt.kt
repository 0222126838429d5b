/*
 * Normalizes strings for comparison, looks up a sentence's translation for a target blang, and
 * trims grammar data down to the sections worth showing. The lookups scan the translations in
 * order and stop at the first entry whose blang matches.
 */
@file:JvmName("StudyTextKt")
package com.dalrivan.speakly.core.speaklymodel

import java.util.Locale

/**
 * Lowercases with the default locale, then applies each pattern in order, so later patterns see
 * earlier output.
 */
fun String.generalizeString(symbols: Symbols): String {
    var result = lowercase(Locale.getDefault())
    for (pattern in symbols.symbols) {
        // A pattern needs a regex and a replacement; shorter ones are skipped.
        if (pattern.size < 2) continue
        // With the pattern é to e, "Café" becomes "cafe".
        result = result.replace(pattern[0].toRegex(), pattern[1])
    }
    return result
}

/**
 * Entries with a null blang are skipped; a match with a null phrase still ends the search and
 * gives an empty string.
 */
fun SentenceData.getTranslation(blangId: Long): String {
    translations.forEach { translation ->
        translation.blang?.let {
            if (it == blangId) return translation.phrase ?: ""
        }
    }
    return ""
}

/**
 * Like getTranslation, but reads the full sentence translation of the first matching entry.
 */
fun SentenceData.getFullTranslation(blangId: Long): String {
    val translation = translations
    translation.forEach { item ->
        item.blang?.let {
            if (it == blangId) return item.sentenceTranslation ?: ""
        }
    }
    return ""
}

/**
  * Returns sentenceTranslation if exists. Otherwise -- phrase.
  */
fun SentenceData.getFullTranslationForWrite(blangId: Long): String {
    val translation = translations
    translation.forEach { item ->
        item.blang?.let {
            if (it == blangId) return item.sentenceTranslation ?: item.phrase ?: ""
        }
    }
    return ""
}

/**
 * A section whose fields are all null or blank is treated as absent; the result is null unless at
 * least one section survives, and kept sections are rebuilt with the same fields.
 */
fun ExerciseGrammar?.prepareGrammar(): ExerciseGrammar? {
    this ?: return null
    val grammarTips = if (tips != null &&
        (tips.question.isNullOrBlank() &&
                tips.example.isNullOrBlank() &&
                tips.keepInMind.isNullOrBlank())) {
        null
        // tips contain at least one meaningful section
    } else if (tips != null) {
        ExerciseGrammar.Tips(
            question = tips.question,
            example = tips.example,
            keepInMind = tips.keepInMind,
        )
    } else {
        null
    }
    val grammarTables = if (tables != null &&
        (tables.table.isNullOrBlank() && tables.keepInMind.isNullOrBlank())) {
        // the same situation as above, empty section is equivalent as null
        null
    } else if (tables != null) {
        // table contains meaningful info to show
        ExerciseGrammar.Tables(
            table = tables.table,
            keepInMind = tables.keepInMind
        )
    } else {
        // there's no table
        null
    }
    if (grammarTables == null && grammarTips == null) {
        // make sure to show grammar only when there's something to show
        return null
    }
    // Either field here may still be null, but never both.
    return ExerciseGrammar(
        tips = grammarTips,
        tables = grammarTables
    )
}
