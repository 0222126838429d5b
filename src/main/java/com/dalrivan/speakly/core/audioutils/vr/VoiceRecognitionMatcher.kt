package com.dalrivan.speakly.core.audioutils.vr

import android.icu.text.RuleBasedNumberFormat
import com.dalrivan.speakly.core.androidutils.splitOnWhitespace
import com.dalrivan.speakly.core.androidutils.splitWordsWithoutPunctuation
import java.util.Currency
import java.util.Locale

/**
 * Compares recognised transcripts with the expected words. Stateful and not thread-safe: the
 * caller resets [matchCount] and sets [locale] before each match, and [matchCount] then advances
 * across every word of every part of that match, so words are compared by position in the
 * transcripts and not searched for anywhere in them.
 */
class VoiceRecognitionMatcher {
    var locale: Locale = Locale.getDefault()
    var minConfidence: Float = 0.0f

    /** Position of the next expected word in each transcript. */
    var matchCount: Int = 0

    enum class WordExistsInResultsResult { TRUE, FALSE, SKIP_PART }

    /** True when every word of [speech] is found at its position in one of the transcripts. */
    fun matchesSpeech(speech: String, vrResults: List<String>): Boolean {
        val words = speech.splitWordsWithoutPunctuation()
        if (words.isEmpty()) return true
        var result = true
        // all() stops at the first SKIP_PART after advancing past the one heard word that spells the
        // rest out; any other outcome advances and goes on, so one miss fails the result but later
        // words are still checked in place.
        words.all { word ->
            val wordExists = wordExistsInResults(speech, word, vrResults)
            // SKIP_PART leaves result true: one transcript word spells the rest out, e.g. "21st".
            if (wordExists == WordExistsInResultsResult.SKIP_PART) {
                matchCount++
                return@all false
            }
            matchCount++
            if (wordExists == WordExistsInResultsResult.FALSE) result = false
            true
        }
        return result
    }

    /** Matches the words of [text] one by one; the result lists the words that matched. */
    fun matchText(text: String, vrResults: List<String>): VrMatchResult {
        val textWords = text.splitOnWhitespace()
        if (textWords.isEmpty()) {
            return VrMatchResult(text = text, speech = toSpeech(vrResults), matchedTextParts = emptyList(), speechMatchesText = false)
        }
        val matches = ArrayList<String>()
        var result = true
        textWords.forEach { word ->
            if (matchesSpeech(word, vrResults)) matches.add(word) else result = false
        }
        return VrMatchResult(text = text, speech = toSpeech(vrResults), matchedTextParts = matches, speechMatchesText = result)
    }

    private fun wordExistsInResults(text: String, word: String, vrResults: List<String>): WordExistsInResultsResult {
        vrResults.forEach { resultText ->
            val resultTextWords = resultText.splitWordsWithoutPunctuation()
            // A transcript shorter than the text yields "" past its end, which matches no word.
            val resultWord = resultTextWords.getOrElse(matchCount) { "" }
            if (word.lowercase(locale) == resultWord.lowercase(locale)) return WordExistsInResultsResult.TRUE
            // 13 -> thirteen
            if (numericMatches(word, resultWord)) return WordExistsInResultsResult.TRUE
            // thirteen -> 13
            if (numericMatches(resultWord, word)) return WordExistsInResultsResult.TRUE
            // e.g.: 21 -> twenty-one, 21st, 22nd
            if (numericMatches(resultWord, text.replace("[.,!?¿¡]".toRegex(), ""))) return WordExistsInResultsResult.SKIP_PART
            if (digitsMatch(resultWord, text)) return WordExistsInResultsResult.SKIP_PART
            if (currencyMatches(word, resultWord)) return WordExistsInResultsResult.TRUE
        }
        return WordExistsInResultsResult.FALSE
    }

    private fun digitsMatch(text: String, resultText: String): Boolean {
        // Keeps only digits, so "21st" becomes "21".
        val digits = text.replace("[^0-9]+".toRegex(), "").toDoubleOrNull() ?: return false
        val ordinal = runCatching {
            RuleBasedNumberFormat(locale, RuleBasedNumberFormat.SPELLOUT).format(digits, "%spellout-ordinal")
        }.getOrNull() ?: return false
        return ordinal.lowercase(locale) == resultText.replace("[.,!?¿¡]".toRegex(), "").lowercase(locale)
    }

    private fun currencyMatches(word: String, resultWord: String): Boolean {
        val currency = Currency.getAvailableCurrencies().firstOrNull { it.getSymbol(locale) == word }
        return currency != null && currency.getDisplayName(locale) == resultWord
    }

    private fun numericMatches(word: String, resultWord: String): Boolean {
        val digit = word.toDoubleOrNull() ?: return false
        return RuleBasedNumberFormat(locale, RuleBasedNumberFormat.SPELLOUT).format(digit)
            .lowercase(locale) == resultWord.lowercase(locale)
    }

    companion object {
        /** What was heard: the first (most confident) transcript, or "" when there is none. */
        fun toSpeech(vrResults: List<String>): String = vrResults.firstOrNull() ?: ""
    }
}
