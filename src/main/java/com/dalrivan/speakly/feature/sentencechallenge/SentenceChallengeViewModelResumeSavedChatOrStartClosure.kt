/*
 * Restores a saved chat if one exists, otherwise starts a new session. Restoring resets view model
 * state, rebuilds the message list from saved entries, derives the turn count from user messages
 * and sets resumed so a later server rejection restarts the session.
 */
package com.dalrivan.speakly.feature.sentencechallenge

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope

class SentenceChallengeViewModelResumeSavedChatOrStartClosure(
    private val viewModel: SentenceChallengeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val savedSession = viewModel.fetchSavedSession()
        // A session id of 0 is treated as no saved session.
        if (savedSession == null || savedSession.sessionId == 0L) {
            viewModel.startSession()
        } else {
            scope.logEvent("[sentence-challenge] resuming session=" + savedSession.sessionId + " messages=" + savedSession.messages.size)
            viewModel.resumed = true
            viewModel.sessionId = savedSession.sessionId
            viewModel.draftText = ""
            viewModel.resetState()
            val restoredMessages = ArrayList<SentenceChallengeViewModel.UiMessage>()
            for (message in savedSession.messages) {
                restoredMessages.addAll(message.mapMessages { text, isUser -> SentenceChallengeViewModel.UiMessage(text, isUser) })
            }
            viewModel.messagesFlow.value = restoredMessages
            // Example: seven saved user messages give min(7, 5) = 5, which also sets the busy flag
            // on the next line.
            viewModel.turnCountFlow.value = minOf(savedSession.messages.count { it.isUser() }, 5)
            viewModel.isBusyFlow.value = viewModel.turnCountFlow.value >= 5
            viewModel.sessionStateFlow.value = SentenceChallengeViewModel.SessionState.Ready
        }
    }
}
