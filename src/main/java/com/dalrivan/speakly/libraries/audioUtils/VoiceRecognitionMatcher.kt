/*
 * Decides whether speech-recognition transcripts match an expected text, word by word, and reports
 * which words matched. matchText is the entry point: it stores the locale, resets the shared
 * wordIndex cursor, and tries the speech forms from the mappings first, falling back to the plain
 * text when that pass fails. Both passes feed chunks to matchAllWords, which walks their words
 * while wordIndex moves through the transcript positions. For each word, wordExistsInResults
 * compares it with the transcript word at that position in every result that meets the confidence
 * threshold. Besides case-insensitive equality, digits, spelled-out numbers, ordinals and currency
 * symbols can also count as a match.
 */
package com.dalrivan.speakly.libraries.audioUtils

import com.dalrivan.speakly.libraries.androidUtils.text.removePunctuation
import com.dalrivan.speakly.libraries.androidUtils.text.splitWords
import com.dalrivan.speakly.libraries.androidUtils.text.splitWordsWithoutPunctuation
import java.util.Currency
import java.util.Locale

class VoiceRecognitionMatcher {
    /**
     * Set only by resetForLocale at the start of matchText; every comparison and number spelling
     * uses it, so the private helpers must run after that call.
     */
    private lateinit var locale: Locale
    /**
     * Results with confidence below this value are skipped in wordExistsInResults; at the default
     * 0.0 no result with a non-negative confidence is skipped.
     */
    private var threshold: Float = 0.0f
    /**
     * Position in each transcript's word list that the next expected word is compared against; it
     * carries over between matchAllWords calls within one pass, so the chunks of a pass line up
     * one after another with the transcript.
     */
    private var wordIndex: Int = 0

    /**
     * SKIP_PART means one transcript word stood for the whole remaining chunk, so matchAllWords
     * stops checking that chunk without failing it.
     */
    enum class WordExistsInResultsResult { TRUE, FALSE, SKIP_PART }

    /**
     * Returns true when every word of the chunk matched, or when a SKIP_PART ended it early with
     * no miss before it; an empty chunk counts as matched without moving wordIndex.
     */
    private fun matchAllWords(text: String, vrResults: List<VrResult>): Boolean {
        val arr: List<String> = text.splitWordsWithoutPunctuation()
        if (arr.isEmpty()) return true

        val matches = ArrayList<String>()
        var result = true

        // all() stops at the first SKIP_PART after advancing wordIndex past the one transcript word
        // it consumed; any other outcome
        // advances it and keeps going, so one miss fails the result but later words are still
        // checked in place.
        arr.all { word ->
            val wordExists = wordExistsInResults(text, word, vrResults)
            if (wordExists == WordExistsInResultsResult.SKIP_PART) {
                wordIndex++
                return@all false
            }
            wordIndex++
            if (wordExists == WordExistsInResultsResult.TRUE) {
                matches.add(word)
                return@all true
            }
            result = false
            true
        }

        return result
    }

    /**
     * Checks results in list order and returns the first TRUE or SKIP_PART found; FALSE comes back
     * only when no result at or above the threshold matches at wordIndex.
     */
    private fun wordExistsInResults(
        text: String,
        word: String,
        vrResults: List<VrResult>
    ): WordExistsInResultsResult {
        vrResults.forEach forEach@{ (resultText, confidence) ->
            if (confidence < threshold) return@forEach

            val resultTextWords = resultText.splitWordsWithoutPunctuation()
            // Past the end of this transcript the compared word is empty, so a shorter transcript
            // does not throw.
            val resultWord = if (wordIndex < resultTextWords.size) resultTextWords[wordIndex] else ""
            if (word.lowercase(locale) == resultWord.lowercase(locale)) {
                return WordExistsInResultsResult.TRUE
            }

            // 13 -> trzynaście
            if (numericMatches(word, resultWord)) return WordExistsInResultsResult.TRUE

            // trzynaście -> 13
            if (numericMatches(resultWord, word)) return WordExistsInResultsResult.TRUE

            // e.g.: 21st, 22nd
            if (numericMatches(resultWord, text.removePunctuation())) {
                // Here the transcript word, spelled out, equals the whole expected chunk, so one
                // transcript word stands for several expected words.
                return WordExistsInResultsResult.SKIP_PART
            }
            // digitsMatch pulls the digits out of the transcript word, for example 21 from 21st,
            // and compares their ordinal spelling with the whole chunk.
            if (digitsMatch(resultWord, text)) return WordExistsInResultsResult.SKIP_PART

            // Matches when the expected word is a currency symbol in this locale and the
            // transcript word is that currency's display name exactly, case included.
            if (currencyMatches(word, resultWord)) return WordExistsInResultsResult.TRUE
        }
        return WordExistsInResultsResult.FALSE
    }

    /**
     * Empty when there are no results; otherwise the text of the first result in the order
     * received.
     */
    private fun getFirstTranscript(vrResults: List<VrResult>): String {
        return vrResults.getOrNull(0)?.text ?: ""
    }

    private fun digitsMatch(text: String, resultText: String): Boolean {
        val digitsFromText = text.replace("[^0-9]+".toRegex(), "")
        val digitsDouble = digitsFromText.toDoubleOrNull()
        return digitsDouble != null && digitsDouble.spellOutOrdinal(locale).lowercase(locale) ==
                resultText.removePunctuation().lowercase(locale)
    }

    private fun currencyMatches(word: String, resultWord: String): Boolean {
        // Takes the first available currency whose symbol in this locale equals the word; if
        // several share a symbol, only that one's name is compared.
        val currencySymbol = Currency.getAvailableCurrencies().firstOrNull {
            it.getSymbol(locale) == word
        }
        return currencySymbol != null && currencySymbol.getDisplayName(locale) == resultWord
    }

    /**
     * Only a word that parses as a number can match; its spelled-out form is compared
     * case-insensitively with the other word, so callers pass both orders.
     */
    private fun numericMatches(word: String, resultWord: String): Boolean {
        val digit = word.toDoubleOrNull()
        return digit != null && digit.spellOutNumber(locale).lowercase(locale) ==
                resultWord.lowercase(locale)
    }

    /**
     * Identical pairs are split into single words, while differing pairs stay whole so a speech
     * form stays aligned with its original; e.g. [("a b","a b"), ("3","three")] gives originals
     * [a, b, 3] and speech forms [a, b, three]. Each speech form is matched in order, and the
     * original of each matched form is split into words for matches.
     */
    private fun matchMappings(
        text: String,
        mappings: List<Pair<String, String>>,
        vrResults: List<VrResult>
    ): VrMatchResult {
        val originalTextsTmp = ArrayList<String>()
        val speechTexts = ArrayList<String>()
        mappings.forEach { (originalText, speechText) ->
            if (originalText == speechText) {
                originalText.splitWords().forEach { word ->
                    originalTextsTmp.add(word)
                }
                speechText.splitWords().forEach { word ->
                    speechTexts.add(word)
                }
            } else {
                originalTextsTmp.add(originalText)
                speechTexts.add(speechText)
            }
        }

        // No speech forms means nothing to compare, which is reported as no match.
        if (speechTexts.isEmpty()) {
            return VrMatchResult(
                originalText = text,
                matches = emptyList(),
                speechMatchesText = false,
                transcript = getFirstTranscript(vrResults)
            )
        }

        var result = true
        val originalTexts = ArrayList<String>()

        // Index i pairs each speech form with its original because both lists were filled in the
        // same order; a failed form still advanced wordIndex, so later forms keep their positions.
        speechTexts.forEachIndexed { i, speechText ->
            if (matchAllWords(speechText, vrResults)) {
                originalTextsTmp[i].splitWords().forEach { word ->
                    originalTexts.add(word)
                }
            } else {
                result = false
            }
        }
        return VrMatchResult(
            originalText = text,
            matches = originalTexts,
            speechMatchesText = result,
            transcript = getFirstTranscript(vrResults)
        )
    }

    /**
     * Each word, split with its punctuation kept, is matched as its own chunk, so matchAllWords
     * strips the punctuation and wordIndex advances through the transcript once per word.
     */
    private fun matchPlainText(text: String, vrResults: List<VrResult>): VrMatchResult {
        val textWords = text.splitWords()
        // An empty text is reported as no match, unlike an empty chunk in matchAllWords, which
        // counts as matched.
        if (textWords.isEmpty()) {
            return VrMatchResult(
                originalText = text,
                matches = emptyList(),
                speechMatchesText = false,
                transcript = getFirstTranscript(vrResults)
            )
        }

        val matches = ArrayList<String>()
        var result = true

        textWords.forEach { word ->
            if (matchAllWords(word, vrResults)) {
                matches.add(word)
            } else {
                result = false
            }
        }

        return VrMatchResult(
            originalText = text,
            matches = matches,
            speechMatchesText = result,
            transcript = getFirstTranscript(vrResults)
        )
    }

    private fun resetForLocale(locale: Locale) {
        wordIndex = 0
        this.locale = locale
    }

    /**
     * Resetting first means earlier calls on this instance do not shift the word positions.
     */
    fun matchText(
        originalText: String,
        vrResults: List<VrResult>,
        locale: Locale,
        vrMappings: List<Pair<String, String>>
    ): VrMatchResult {
        resetForLocale(locale)

        if (vrMappings.isNotEmpty()) {
            val mappingResult = matchMappings(originalText, vrMappings, vrResults)

            // try maybe it will succeed with the original text?
            if (!mappingResult.speechMatchesText) {
                // wordIndex is reset here, so the plain-text pass starts again from the first
                // transcript word.
                wordIndex = 0
                val plainTextResult = matchPlainText(originalText, vrResults)

                // if so, use it
                if (plainTextResult.speechMatchesText) {
                    return plainTextResult
                }
            }
            // When both passes fail, the mapping result is returned, listing the mapped originals
            // that did match.
            return mappingResult
        }
        return matchPlainText(originalText, vrResults)
    }

    fun setThreshold(threshold: Float) {
        this.threshold = threshold
    }
}
