/*
 * Loads a micro-fix session. It starts a minimum-delay job alongside the work, collects the
 * repository flow for the view model's microFixId and current title, then waits for that job
 * before picking the next screen. The outcome travels through a shared AtomicReference that the
 * flow collector receives.
 */
package com.dalrivan.speakly.feature.microfix

import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel.ScreenState.Chat
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel.SendButtonState.Enabled
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MicroFixChatViewModelLoadSessionClosure(
    private val viewModel: MicroFixChatViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val minDelayJob = scope.launch(block = MicroFixChatViewModelLoadSessionMinDelayJobClosure1x1())
        // Starts as false. Only a value of true after collection opens the chat, so false or null
        // both navigate back.
        val sessionFound = AtomicReference<Boolean?>(false)

        viewModel.repository.submitAnswer(viewModel.microFixId, viewModel.title.value)
            .collect(MicroFixChatViewModelLoadSessionClosure1x1(viewModel, sessionFound))

        // Keep the loading screen visible for at least the minimum delay
        minDelayJob.join()

        if (sessionFound.get() == true) {
            viewModel.screenState.value = Chat
            viewModel.sendButtonState.value = Enabled
        } else {
            viewModel.navigator.navigateBack()
        }
    }
}
