/*
 * Watches the field's text and, on each change, stores a copy in inputTextsMap under key whose
 * letter case follows input.text; the field itself is not rewritten. Once finished, and only while
 * the field is unfocused, growth in length is added to inputTextLengthState, and reaching 4
 * focuses the field. collectLatest keeps this running until cancellation.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

import com.dalrivan.speakly.core.speaklymodel.StudyText

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SharedCardInputWriteCardInputStudyTextClosure4x1(
    private val textFieldState: TextFieldState,
    private val inputStudyTextParams: InputStudyTextParams?,
    private val key: String,
    private val focusedState: MutableState<Boolean>?,
    private val inputTextLengthState: MutableIntState?,
    private val lastInputTextLengthState: MutableIntState,
    private val input: StudyText.Input,
    private val finishedState: State<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { textFieldState.text.toString() }
            .collectLatest { text ->
                onTextChanged(text)
            }
    }

    private fun onTextChanged(text: String) {
        // Apply letter case alignment comparing with input.text
        val adjustedText = text.mapIndexed { index, currentChar ->
            val expectedChar = input.text.getOrNull(index)
            // Characters beyond the expected text, and ones whose expected counterpart is not a
            // cased letter, are kept as typed; for example, expected "Ab" with typed "aBc" gives
            // "Abc".
            if (expectedChar == null) {
                currentChar
            } else if (expectedChar.isUpperCase() && currentChar.isLowerCase()) {
                currentChar.uppercaseChar()
            } else if (expectedChar.isLowerCase() && currentChar.isUpperCase()) {
                currentChar.lowercaseChar()
            } else {
                currentChar
            }
        }.joinToString("")

        inputStudyTextParams?.inputTextsMap?.put(key, adjustedText)

        if (!finishedState.value) return
        if (focusedState == null || inputTextLengthState == null || focusedState.value) return

        val length = adjustedText.length
        // Only growth is counted. After a deletion, lastInputTextLengthState stays higher, so
        // retyping up to it adds nothing; for example, a last value of 3 and a text of 5 adds 2.
        if (length > lastInputTextLengthState.intValue) {
            val added = length - lastInputTextLengthState.intValue
            lastInputTextLengthState.intValue = length
            inputTextLengthState.intValue += added
            if (inputTextLengthState.intValue >= 4) {
                focusedState.value = true
            }
        }
    }
}
