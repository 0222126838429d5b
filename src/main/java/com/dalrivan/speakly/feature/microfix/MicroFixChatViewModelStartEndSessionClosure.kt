/*
 * Suspend function object that fetches resume options for the view model's session and passes
 * every emission to StartEndSessionCollector.
 */
package com.dalrivan.speakly.feature.microfix

import kotlinx.coroutines.CoroutineScope

internal class MicroFixChatViewModelStartEndSessionClosure(
    private val viewModel: MicroFixChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.fetchResumeOptions(viewModel.sessionId, false, false)
            .collect(StartEndSessionCollector(viewModel, scope))
    }
}
