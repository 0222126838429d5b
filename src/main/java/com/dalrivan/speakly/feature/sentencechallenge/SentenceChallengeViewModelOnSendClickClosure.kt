/*
 * Sends one user message and folds each repository result into the view model's chat state. A
 * success appends the feedback and bot reply as non-user messages, advances the turn counter
 * capped at five, and marks the session busy at the cap. An error either restarts a resumed
 * session that the server rejects or just stops the sending indicator.
 */
package com.dalrivan.speakly.feature.sentencechallenge

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.MessageResponse
import kotlinx.coroutines.CoroutineScope

class SentenceChallengeViewModelOnSendClickClosure(
    private val viewModel: SentenceChallengeViewModel,
    private val sessionId: Long,
    private val text: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sentenceChallengeRepository.sendMessage(sessionId, text)
            .collect { result: Resource<MessageResponse> ->
                when (result) {
                    is Resource.Success -> {
                        // Any accepted reply means the session is live on the server, so later
                        // errors no longer trigger a restart.
                        viewModel.resumed = false
                        val data = result.data
                        // Example: at count 4, nextCount is 5 and reachedLimit is true; at 5 the
                        // min keeps it at 5.
                        val nextCount = minOf((viewModel.turnCountFlow.value + 1), 5)
                        val reachedLimit = nextCount >= 5
                        if (!data.feedback.isNullOrBlank()) {
                            viewModel.messagesFlow.value =
                                viewModel.messagesFlow.value +
                                    listOf(SentenceChallengeViewModel.UiMessage(data.feedback, false))
                        }
                        // On the last turn the closing text stored by startSession in draftText
                        // replaces the bot reply, with the reply used only when draftText is
                        // blank.
                        val botText = if (reachedLimit) viewModel.draftText.ifBlank { data.message ?: "" } else data.message
                        if (!botText.isNullOrBlank()) {
                            viewModel.messagesFlow.value =
                                viewModel.messagesFlow.value +
                                    listOf(SentenceChallengeViewModel.UiMessage(botText, false))
                        }
                        viewModel.turnCountFlow.value = nextCount
                        if (reachedLimit) {
                            viewModel.isBusyFlow.value = true
                        }
                        // Cleared only after the new messages and count are in place, which lets
                        // the save handler's wait on this flag see the finished turn.
                        viewModel.isSendingFlow.value = false
                    }
                    is Resource.Error -> {
                        scope.logEvent("SentenceChallenge sendMessage error: " + result.throwable)
                        // Only a server rejection of a resumed session restarts it; other errors
                        // leave the chat as it is.
                        if (viewModel.resumed && result.throwable is ResponseErrorException) {
                            viewModel.logEvent("[sentence-challenge] resumed session " + viewModel.sessionId + " rejected by server, starting over")
                            viewModel.startSession()
                        } else {
                            viewModel.isSendingFlow.value = false
                        }
                    }
                    else -> {}
                }
            }
    }
}
