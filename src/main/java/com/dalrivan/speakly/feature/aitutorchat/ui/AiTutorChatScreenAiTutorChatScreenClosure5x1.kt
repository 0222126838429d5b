/*
 * Hides the exit dialog by clearing its visibility flag, but does nothing while saving progress is
 * still running.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatViewModel

internal class AiTutorChatScreenAiTutorChatScreenClosure5x1(private val viewModel: AiTutorChatViewModel) : () -> Unit {
    override fun invoke() {
        if (!viewModel.mutableSaveProgressInProgress.value) {
            viewModel.mutableExitDialogVisible.value = false
        }
    }
}
