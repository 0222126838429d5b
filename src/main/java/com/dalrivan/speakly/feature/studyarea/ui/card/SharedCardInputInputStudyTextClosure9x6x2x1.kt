/*
 * Handles key events for one input so that a Backspace key-down with a collapsed cursor at
 * position 0 moves focus to an earlier field. It sets backspaceState to true, picks a target
 * FocusRequester and returns true to consume the event. Any other key, a key-up or any other
 * cursor position returns false, so the text field handles the event normally.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import com.dalrivan.speakly.core.speaklymodel.StudyText

internal class SharedCardInputInputStudyTextClosure9x6x2x1(
    private val textState: TextFieldState,
    private val backspaceState: MutableState<Boolean>,
    private val params: InputStudyTextParams?,
    private val inputs: List<StudyText.Input>,
    private val focusRequester: FocusRequester,
    private val index: Int,
    private val focusRequesters: Map<StudyText.Input, FocusRequester>,
) : (KeyEvent) -> Boolean {

    override fun invoke(event: KeyEvent): Boolean {
        if (event.key != Key.Backspace || event.type != KeyEventType.KeyDown) return false
        val isAtStart = textState.text.selection.collapsed && textState.text.selection.start == 0
        if (!isAtStart) return false

        backspaceState.value = true

        // In write-again mode, go back to the nearest earlier input not yet answered correctly
        val target = if (params?.isWriteAgain == true && inputs.isNotEmpty()) {
            (index - 1 downTo 0).firstNotNullOfOrNull { i ->
                val key = "input_$i"
                // Entries are looked up under "input_$i" keys. A missing entry counts as not
                // correct, so that input becomes the target.
                val isCorrect = params.inputTextsMap?.get(key) ?: false
                inputs[i].takeIf { !isCorrect }
            }?.let { focusRequesters[it] }
        } else {
            // Outside write-again mode, or when there are no inputs, focus goes to the single
            // focusRequester passed in.
            focusRequester
        }

        // With index 3 and inputs 2 and 1 correct, the search checks 2, 1, then 0 and focuses
        // input 0. If index is 0 or every earlier input is correct, target is null. The event is
        // still consumed, and focus does not move.
        target?.requestFocus()
        return true
    }
}
