/*
 * Handles Save Progress from the exit dialog. It first waits until the send button leaves Loading.
 * When the repeat-topic option is hidden, it saves progress and navigates back. Otherwise it ends
 * the session and shows the completed screen.
 */
package com.dalrivan.speakly.feature.aitutorchat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * User clicked "Save Progress" option before exiting the session.
 */
internal class AiTutorChatViewModelOnSaveProgressClickClosure(
    private val viewModel: AiTutorChatViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val exitDialogVisible = viewModel.mutableExitDialogVisible
        // Wait for processing exchanges stop
        viewModel.mutableSendButtonState.first { it !is AiTutorChatViewModel.SendButtonState.Loading }
        if (!viewModel.mutableRepeatTopicVisible.value) {
            if (viewModel.saveProgress()) {
                exitDialogVisible.value = false
                viewModel.navigator.navigateBack()
            }
        } else {
            // A false result leaves the dialog visible and the screen state unchanged. The
            // in-progress flag below is cleared either way.
            if (viewModel.endSessionAsync().await()) {
                exitDialogVisible.value = false
                viewModel.mutableScreenState.value = AiTutorChatViewModel.ScreenState.SessionCompleted
            }
        }

        viewModel.mutableSaveProgressInProgress.value = false
    }
}
