/*
 * Handles the save-progress action. It first waits for any send in flight. If the chat is not
 * completed, it saves progress and navigates back. If it is completed, it waits for the session
 * end and shows Completed. Either way, the exit dialog is closed only on success.
 */
package com.dalrivan.speakly.feature.microfix

import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel.ScreenState.Completed
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel.SendButtonState.Loading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class MicroFixChatViewModelOnSaveProgressClickClosure(
    private val viewModel: MicroFixChatViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val exitDialog = viewModel.exitDialog
        val savingState = viewModel.saving
        // Wait until no message is being sent
        viewModel.sendButtonState.first { it !is Loading }

        if (!viewModel.isCompleted.value) {
            val saved = viewModel.saveProgress()

            if (saved) {
                exitDialog.value = false
                viewModel.navigator.navigateBack()
            }
        } else {
            val sessionEnded = viewModel.awaitSessionEnd()

            if (sessionEnded) {
                exitDialog.value = false
                viewModel.screenState.value = Completed
            }
        }

        // Runs after both branches, including a failed save or session end, so the saving flag is
        // cleared whenever this returns normally.
        savingState.value = false
    }
}
