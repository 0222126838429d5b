package com.dalrivan.speakly.feature.aitutorchat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * User has completed the task: end the session, then show the completed screen.
 */
internal class AiTutorChatViewModelOnCompleteTaskClickClosure(
    private val viewModel: AiTutorChatViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The completed screen is shown only when ending the session succeeded; the in-progress
        // flag is cleared either way.
        if (viewModel.endSessionAsync().await()) {
            viewModel.mutableScreenState.value = AiTutorChatViewModel.ScreenState.SessionCompleted
            delay(500)
        }
        viewModel.mutableCompleteTaskInProgress.value = false
    }
}
