package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.speaklymodel.StudyText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/**
 * Collects the input text flow and updates the TextFieldState.
 */
internal class SharedCardInputInputStudyTextClosure1x1(
    private val flow: SharedFlow<String>?,
    private val state: MutableState<Boolean>,
    private val textState: TextFieldState,
    private val input: StudyText.Input
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null flow returns at once. Collecting a SharedFlow never completes normally, so this
        // runs until the scope is cancelled.
        flow?.collect(StudyTextInputCollector(state, textState, input))
    }
}
