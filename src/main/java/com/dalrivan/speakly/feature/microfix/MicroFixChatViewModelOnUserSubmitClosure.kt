/*
 * Sends one user message and applies the streamed result. Each Success counts a turn and appends
 * the feedback and any follow-up reply. It then either re-enables sending or closes the chat. Each
 * Error either restarts a resumed session the server rejected or re-enables sending. Other
 * resource states are ignored.
 */
package com.dalrivan.speakly.feature.microfix

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel.SendButtonState.Disabled
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel.SendButtonState.Enabled
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel.UiMessage
import kotlinx.coroutines.CoroutineScope

internal class MicroFixChatViewModelOnUserSubmitClosure(
    private val viewModel: MicroFixChatViewModel,
    private val message: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sendButtonState = viewModel.sendButtonState

        viewModel.repository.fetchResumeFor(viewModel.sessionId, message).collect { resource ->
            when (resource) {
                is Resource.Success -> {
                    // After any successful reply the session no longer counts as freshly resumed,
                    // so later ResponseErrorExceptions fall through to re-enabling the button.
                    viewModel.isSessionLoading = false
                    val turnCountState = viewModel.turnCount
                    val messagesState = viewModel.messages
                    val turnCount = turnCountState.value
                    turnCountState.value = turnCount + 1
                    val response = resource.data

                    // Blank or null feedback adds no message.
                    response.feedback?.takeIf { !it.isBlank() }?.let {
                        messagesState.value = messagesState.value + UiMessage(it, false)
                    }

                    val followUp = response.message
                    // Checked after the increment. With turnCount 2 before this reply it becomes
                    // 3, so the chat closes even when a follow-up message exists.
                    if (turnCountState.value < 3 && !followUp.isNullOrBlank()) {
                        messagesState.value = messagesState.value + UiMessage(followUp, false)
                        sendButtonState.value = Enabled
                    } else {
                        // Turn limit reached or nothing more to ask: close the chat
                        if (!viewModel.sessionTitle.isBlank()) {
                            messagesState.value = messagesState.value + UiMessage(viewModel.sessionTitle, false)
                        }
                        // Marks the chat completed, disables input and starts ending the session,
                        // in that order.
                        viewModel.isCompleted.value = true
                        sendButtonState.value = Disabled
                        viewModel.startEndSession()
                    }
                }

                is Resource.Error -> {
                    val throwable = resource.throwable
                    scope.logEvent("[micro-fix] sendMessage error: $throwable")

                    // Both conditions must hold to restart. The error must be a
                    // ResponseErrorException, and no Success may have arrived since resume set
                    // isSessionLoading. Any other error just lets the user send again.
                    if (viewModel.isSessionLoading && throwable is ResponseErrorException) {
                        viewModel.logEvent("[micro-fix] resumed session ${viewModel.sessionId} rejected by server, starting over")
                        viewModel.restartSession()
                    } else {
                        sendButtonState.value = Enabled
                    }
                }

                else -> {}
            }
        }
    }
}
