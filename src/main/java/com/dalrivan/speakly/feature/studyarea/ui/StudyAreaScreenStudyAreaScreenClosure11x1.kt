/*
 * Recomputes word hints from the current input. filteredWords gets every word in wordList found in
 * the input text, ignoring case. hasMatch is true only in write mode, on a typing-memorize or
 * write card, when at least one word appears in the input.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.speaklymodel.StudyText
import com.dalrivan.speakly.feature.studyarea.model.StudyAreaCard
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaScreenStudyAreaScreenClosure11x1(
    private val inputState: MutableState<StudyText.Input?>,
    private val wordList: MutableState<List<String>>,
    private val filteredWords: MutableState<List<String>>,
    private val isWriteMode: Boolean,
    private val card: MutableState<StudyAreaCard?>,
    private val hasMatch: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val currentInput = inputState.value
        filteredWords.value =
            if (currentInput != null) {
                // Example: input "I Like Tea" with words ["like", "coffee"] gives ["like"],
                // because the check ignores case. A null input gives an empty list.
                wordList.value.filter { inputState.value!!.text.contains(it, true) }
            } else {
                emptyList()
            }
        val currentCard = card.value
        val input = inputState.value
        val words = wordList.value
        // This is false when isWriteMode is false, the card is null or of another type, the input
        // is null, or wordList is empty, because any on an empty list is false.
        hasMatch.value = isWriteMode && (currentCard is StudyAreaCard.TypingMemorizeCard ||
                currentCard is StudyAreaCard.WriteCard) &&
                input != null &&
                words.any { word ->
                    input.text.contains(word, true)
                }
    }
}
