/*
 * Collects the start-session response and hands its outcome back through two shared references
 * instead of writing UI flows directly. On success it stores the new session id and closing text
 * in the view model, fills sessionInfo with the opening messages and sets state to Ready; on error
 * it only sets state to Error and leaves sessionInfo untouched.
 */
package com.dalrivan.speakly.feature.sentencechallenge

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.StartResponse
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SentenceChallengeViewModelStartSessionClosure1x1(
    private val viewModel: SentenceChallengeViewModel,
    private val scope: CoroutineScope,
    private val sessionInfo: AtomicReference<List<SentenceChallengeViewModel.UiMessage>?>,
    private val state: AtomicReference<SentenceChallengeViewModel.SessionState?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = value as Resource<StartResponse>
        if (result is Resource.Success) {
            val data = result.data
            viewModel.sessionId = data.sessionId
            // Kept for the send handler, which shows it in place of the bot reply on the fifth
            // turn.
            viewModel.draftText = data.endMessage
            scope.logEvent("SentenceChallenge startSession response: sessionId=" + data.sessionId)
            // Blank messages are dropped, so this list holds zero, one or two entries.
            sessionInfo.set(
                listOf(data.initialSystemMessage, data.message)
                    .filter { it.isNotBlank() }
                    .map { SentenceChallengeViewModel.UiMessage(it, false) }
            )
            state.set(SentenceChallengeViewModel.SessionState.Ready)
        } else if (result is Resource.Error) {
            scope.logEvent("SentenceChallenge startSession error: " + result.throwable)
            state.set(SentenceChallengeViewModel.SessionState.Error)
        }
    }
}
