/*
 * Handles the complete-task action. It suspends in awaitSessionEnd, shows the Completed screen
 * when the session ended, and otherwise resets isCompleting to false.
 */
package com.dalrivan.speakly.feature.microfix

import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel.ScreenState.Completed
import kotlinx.coroutines.CoroutineScope

internal class MicroFixChatViewModelOnCompleteTaskClickClosure(
    private val viewModel: MicroFixChatViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sessionEnded = viewModel.awaitSessionEnd()
        if (sessionEnded) {
            viewModel.screenState.value = Completed
        } else {
            viewModel.isCompleting.value = false
        }
    }
}
