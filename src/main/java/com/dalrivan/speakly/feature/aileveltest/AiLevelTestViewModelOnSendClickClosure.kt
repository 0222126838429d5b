package com.dalrivan.speakly.feature.aileveltest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Sends the user's typed turn to the chatbot and collects the reply.
 * A watchdog reports to analytics if the reply is still pending after
 * 10 seconds; it is cancelled once the reply flow has completed.
 */
internal class AiLevelTestViewModelOnSendClickClosure(
    private val viewModel: AiLevelTestViewModel,
    private val sessionId: Long,
    private val message: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The watchdog runs alongside the collect, not after it; launching it here lets it fire
        // while sendMessage is still pending.
        val watchdog = scope.launch {
            delay(10000L)
            viewModel.analytics.report(
                message = "[ai-level-test] sendMessage still pending after 10s on turn ${viewModel._turn.value + 1}/10 (sessionId=$sessionId) — user sees no reply",
            )
        }
        viewModel.repository.sendMessage(sessionId, message)
            .collect(AiLevelTestViewModelOnSendClickClosure1x1(viewModel, scope, sessionId))
        // Cancelled only after collect returns, so a reply flow that completes within 10 seconds
        // never reports.
        watchdog.cancel()
    }
}
