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

internal class SharedCardInputWriteCardInputStudyTextClosure5x6x2x1(
    private val textState: TextFieldState,
    private val moveToPrevious: MutableState<Boolean>,
    private val params: InputStudyTextParams?,
    private val keys: List<StudyText.Input>,
    private val focusRequester: FocusRequester,
    private val index: Int,
    private val focusRequesters: MutableMap<StudyText.Input, FocusRequester>
) : (KeyEvent) -> Boolean {
    /**
     * Returning true consumes the Backspace, so the field does not also try to delete before the
     * cursor.
     */
    override fun invoke(keyEvent: KeyEvent): Boolean {
        // Backspace with the cursor at the start → focus goes to the previous input that is not yet correct
        if (keyEvent.key == Key.Backspace && keyEvent.type == KeyEventType.KeyDown) {
            // Only a collapsed selection at 0 counts as the cursor being at the start, so a
            // selection that begins at 0 is still deleted by the field.
            val cursorAtStart = textState.selection.start == 0 && textState.selection.collapsed
            if (cursorAtStart) {
                moveToPrevious.value = true
                // Outside write-again mode this is the field's own requester, so focus stays on
                // the current input.
                var prevFocusRequester: FocusRequester? = focusRequester
                if (params != null && params.isWriteAgain && keys.isNotEmpty()) {
                    // Starts as null so that if every earlier input is correct, no focus request
                    // is made.
                    prevFocusRequester = null
                    for (prevIndex in index - 1 downTo 0) {
                        // A missing map or missing entry counts as not correct, so focus lands
                        // there. Keys follow the pattern "input_" plus the index, for example
                        // "input_2".
                        val isCorrect = params.correctInputTextsMap?.get("input_$prevIndex") ?: false
                        if (!isCorrect) {
                            // Assumes keys is indexed like the inputs. A key without a requester
                            // gives null and no focus move.
                            prevFocusRequester = focusRequesters[keys[prevIndex]]
                            break
                        }
                    }
                }
                prevFocusRequester?.requestFocus()
                return true
            }
        }
        return false
    }
}
