/*
 * Feeds strings from an optional shared flow into the card's text field through
 * InputFlowCollector; with a null flow it returns at once.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState

import com.dalrivan.speakly.core.speaklymodel.StudyText

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

internal class SharedCardInputWriteCardInputStudyTextClosure1x1(
    private val flow: SharedFlow<String>?,
    private val focusedState: MutableState<Boolean>,
    private val textFieldState: TextFieldState,
    private val input: StudyText.Input,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting a SharedFlow never ends normally, so this suspends until the coroutine is
        // cancelled.
        flow?.collect(InputFlowCollector(focusedState, textFieldState, input))
    }
}
