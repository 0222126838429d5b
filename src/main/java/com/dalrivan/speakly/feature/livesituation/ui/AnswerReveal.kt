/*
 * Renders the reference answer as a wrapping row of animated word chips and works out, for each
 * word, whether it is in the word bank and where, whether it can be tapped, and which colours
 * apply. Words are matched against the bank only after `trimToLetters` strips leading and trailing
 * non-letters from both sides, so surrounding punctuation does not block a match. Highlight state
 * lives in a map keyed by word text that is handed down to every chip. `formatSentence` is a
 * separate helper that masks a string.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.feature.livesituation.RevealState

/**
 * Lays out the words of [reference] as answer chips in a flow row.
 * Tapping a word chip calls [onWordTap]. Words without a [evaluationMap] key stay inactive.
 */
@Composable
fun AnswerRevealContent(
    reference: List<String>,
    state: RevealState,
    modifier: Modifier,
    ref: Long,
    bank: List<String>?,
    evaluationMap: Map<String, CorrectnessLevel>,
    correctness: Int?,
    onWordTap: (clickedWord: String, referenceText: String, chipTopYInHost: Float, chipLeftInHost: Float) -> Unit,
    setIsRevealed: () -> Unit,

    ) {

    val colors = LocalSpeaklyColors.current.liveSituation
    val typo = LocalSpeaklyColors.current.studyText

    // The answer only counts as correct once some evaluation exists and the reveal has reached
    // FULL. An empty map keeps it false even at FULL.
    val isCorrect = evaluationMap.isNotEmpty() && state == RevealState.FULL
    // The map is keyed by word text, so repeated words in `reference` share one highlight entry.
    // It is remembered without a key, so entries survive a change of `reference`.
    val selectedWord = remember { mutableStateMapOf<String, Boolean>() }

    // The list is rebuilt only when a different `bank` list is passed in. A null bank yields null,
    // and then no word is in the bank.
    val bankWordsForReveal = remember(bank) { bank?.map { it.trimToLetters() }?.toMutableList() }

    FlowRow(
        modifier              = modifier,
    ) {
        reference.forEachIndexed { index, word ->
            val wordBankLettersIndex = bankWordsForReveal?.indexOf(word.trimToLetters())
            // The -1 "not found" result turns into a null index here, so chips get either a real
            // position or null.
            val wordBankIndex: Int? = wordBankLettersIndex
                ?.takeIf { it >= 0 }
                ?.let { if (bankWordsForReveal?.any('<'::equals) == true) it + 1 else it }
            // The word is false when the bank is null and when the trimmed word is absent.
            val isInBank = wordBankLettersIndex != null && wordBankLettersIndex >= 0
            // Only an exact 0 marks answer-only, so a null `correctness` is treated the same as
            // any non-zero value.
            val isAnswerOnly = correctness == 0
            // A word with no map entry is not highlighted.
            val isHighlighted = selectedWord[word] == true
            val size = colors.answerWordSize

            // Both chip sizes use the same value. Taps are forwarded to `onWordTap` only for words
            // that are keys in `evaluationMap`; taps on any other word are dropped here.
            AnimatedAnswerWord(
                answerWords         = reference,
                ref                 = ref,
                word                = word,
                wordIndex           = index,
                state               = state,
                isInBank            = isInBank,
                isAnswerOnly        = isAnswerOnly,
                evaluationMap            = evaluationMap,
                isHighlighted       = isHighlighted,
                isCorrect          = isCorrect,
                unrevealedChipSize  = size,
                revealedChipSize    = size,
                unrevealedTextColor = colors.bankText,
                answerOnlyTextColor = colors.answerOnlyWordText,
                revealedTextColor   = typo.p1,
                settledWordColor    = colors.answerWordNeutral,
                correctWordColor    = colors.answerWordCorrect,
                incorrectWordColor  = colors.answerWordIncorrect,
                selectedWord        = selectedWord,
                onWordTap = { w, wordId, top, left ->
                    if (evaluationMap.containsKey(w)) onWordTap(w, wordId, top, left)
                },
                setIsRevealed       = setIsRevealed,
                wordBankIndex       = wordBankIndex,
            )
        }
    }
}

/** Trim to first and last [Character.isLetter] and return the substring between them. */
internal fun String.trimToLetters(): String {
    var start = 0
    var end = length - 1
    // Worked example: "¡hola!" moves `start` to 1 and `end` to 4, giving "hola". Inner characters
    // such as the apostrophe in "don't" are kept. A string with no letters, or an empty one,
    // returns "".
    while (start <= end && !this[start].isLetter()) start++
    while (end >= start && !this[end].isLetter()) end--
    return substring(start, end + 1)
}

/** Keep the first char and replace every following char with a period. */
internal fun formatSentence(raw: String): String {
    // Strings of length 0 or 1 come back unchanged.
    if (raw.length <= 1) return raw
    // The output keeps the original length; for example, "cat" becomes "c..".
    return raw.first() + ".".repeat(raw.length - 1)
}
