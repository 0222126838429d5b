/*
 * Syncs one input's text field when its active or pending-fill state changes. While the input is
 * active and a fill is pending, it puts the stored pending text into an empty field and moves the
 * cursor to the end. It then removes the stored entry and clears the flag, so the fill runs once.
 * An inactive field that holds text only gets its cursor moved to the end.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.placeCursorAtEnd
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalrivan.speakly.core.speaklymodel.StudyText
import kotlinx.coroutines.CoroutineScope

internal class SharedCardInputInputStudyTextClosure9x2x1(
    private val pendingTexts: MutableMap<StudyText.Input, String>,
    private val input: StudyText.Input,
    private val textState: TextFieldState,
    private val isActive: State<Boolean>,
    private val isPendingFill: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (isActive.value && isPendingFill.value) {
            val pending = pendingTexts[input]
            // Restore a pending text only into an empty field
            if (pending != null && textState.text.isEmpty()) {
                textState.edit {
                    append(pending)
                    placeCursorAtEnd()
                }
                pendingTexts.remove(input)
            } else {
                textState.edit { placeCursorAtEnd() }
                pendingTexts.remove(input)
            }
            // Clearing the flag keeps later runs from taking this branch until a new fill is
            // requested.
            isPendingFill.value = false
        } else if (!isActive.value && textState.text.isNotEmpty()) {
            textState.edit { placeCursorAtEnd() }
        }
    }
}
