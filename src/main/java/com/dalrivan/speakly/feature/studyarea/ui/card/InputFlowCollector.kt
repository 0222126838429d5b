/*
 * Inserts each emitted string at the text field's selection start and moves the cursor past it.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange

import com.dalrivan.speakly.core.speaklymodel.StudyText

import kotlinx.coroutines.flow.FlowCollector

internal class InputFlowCollector(
    private val focusedState: MutableState<Boolean>,
    private val textFieldState: TextFieldState,
    private val input: StudyText.Input,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Edits happen only while focused and while the text is shorter than input.text, but one
        // long emission can still push the text past that length.
        if (focusedState.value && textFieldState.text.length < input.text.length) {
            textFieldState.edit {
                val insertPos = selection.start
                replace(insertPos, insertPos, value)
                selection = TextRange(insertPos + value.length)
            }
        }
    }
}
