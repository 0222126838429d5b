/*
 * Handles the save-progress action once no message is sending: a busy session is ended, otherwise
 * progress is saved and the screen goes back, and the exit dialog flag drops only on success.
 */
package com.dalrivan.speakly.feature.sentencechallenge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SentenceChallengeViewModelOnSaveProgressClickClosure(
    private val viewModel: SentenceChallengeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val completingFlow = viewModel.isExitDialogShown
        // Wait until any message in flight has been answered
        viewModel.isSendingFlow.first { !it }
        // isBusyFlow becomes true once five turns are reached, so such a session is ended instead
        // of saved.
        if (viewModel.isBusyFlow.value) {
            if (viewModel.endSession()) {
                completingFlow.value = false
            }
            viewModel.isSavingFlow.value = false
        } else {
            if (viewModel.saveProgress()) {
                completingFlow.value = false
                viewModel.navigator.navigateBack()
            }
            viewModel.isSavingFlow.value = false
        }
    }
}
