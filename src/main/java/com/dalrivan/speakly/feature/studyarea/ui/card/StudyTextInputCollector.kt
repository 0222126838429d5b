package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import com.dalrivan.speakly.core.speaklymodel.StudyText
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that inserts incoming text at the cursor of the text field.
 */
internal class StudyTextInputCollector(
    private val enabledState: MutableState<Boolean>,
    private val textFieldState: TextFieldState,
    private val input: StudyText.Input
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // While disabled, incoming values are dropped, not queued for later.
        if (enabledState.value) {
            val currentText = textFieldState.text.toString()
            // Only insert while the field is shorter than the expected text
            if (currentText.length < input.text.length) {
                // The value is inserted at the selection start without replacing any selected
                // text, and the cursor lands right after it: start 3 with "ab" leaves the cursor
                // at 5.
                textFieldState.edit {
                    val start = selection.start
                    replace(start, start, value)
                    selection = TextRange(start + value.length)
                }
            }
        }
    }
}
