/*
 * Syncs the text field with the stored value of the currently selected date segment, prefixing a
 * zero-width space and placing the cursor at the end.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

internal class CommunityProfileSetupScreenBirthdayStepClosure2x1(
    private val dateSegmentState: MutableState<DateSegment>,
    private val birthdayUiState: CommunityProfileSetupViewModel.BirthdayUiState,
    private val textFieldState: MutableState<TextFieldValue>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dateSegment = dateSegmentState.value
        val segmentText = "\u200B${birthdayUiState.segmentValue(dateSegment)}" // zero-width space prefix
        // The value is replaced only when the text differs, so an unchanged segment keeps the
        // user's selection; e.g. a segment value "12" gives a three-character text with the cursor
        // at 3.
        if (textFieldState.value.text != segmentText) {
            textFieldState.value = TextFieldValue(text = segmentText, selection = TextRange(segmentText.length))
        }
    }
}
