/*
 * When the field is focused with an autofill pending, this fills an empty field with the stored
 * text for this input, keeps the cursor at the end, and clears both the stored entry and the
 * pending flag. When the field is unfocused and has text, it only moves the cursor to the end.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import com.dalrivan.speakly.core.speaklymodel.StudyText
import kotlinx.coroutines.CoroutineScope

internal class SharedCardInputWriteCardInputStudyTextClosure5x2x1(
    private val pendingTexts: MutableMap<StudyText.Input, String>,
    private val input: StudyText.Input,
    private val textState: TextFieldState,
    private val hasFocus: State<Boolean>,
    private val autoFillPending: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (hasFocus.value && autoFillPending.value) {
            val shadowText = pendingTexts[input]
            if (shadowText != null && textState.text.isEmpty()) {
                textState.edit {
                    append(shadowText)
                    selection = TextRange(length) // Move cursor to end.
                }
                pendingTexts.remove(input)
            } else {
                // Reached when nothing is stored or the field already has text. For example, with
                // "ab" typed and "abc" stored, "ab" stays and the stored entry is still dropped.
                textState.edit { selection = TextRange(length) }
                pendingTexts.remove(input)
            }
            autoFillPending.value = false // Reset the pending flag.
        } else if (!hasFocus.value && textState.text.isNotEmpty()) {
            // Force cursor to the end when unfocused
            textState.edit { selection = TextRange(length) }
        }
    }
}
