/*
 * Sends one chat turn for the given session through the view model's repository, using the view
 * model's exercise id, and collects the resulting flow with an
 * AiLeChatViewModelOnSendClickClosure1x1 built from the view model and the invoking coroutine
 * scope.
 */
package com.dalrivan.speakly.feature.ailechat

import kotlinx.coroutines.CoroutineScope

internal class AiLeChatViewModelOnSendClickClosure(
    private val viewModel: AiLeChatViewModel,
    private val sessionId: Long,
    private val text: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.sendTurn(
            exerciseId = viewModel.exerciseId,
            sessionId = sessionId,
            message = text
        ).collect(AiLeChatViewModelOnSendClickClosure1x1(viewModel, scope))
    }
}
