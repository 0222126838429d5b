/*
 * Sends the user's message for the current session and applies each resource that the repository
 * flow emits. A success counts a turn and appends any non-blank feedback. It then either appends
 * the reply and re-enables sending, or appends a closing message and starts ending the session. An
 * error either restarts the topic, when a resumed session is rejected, or re-enables sending.
 */
package com.dalrivan.speakly.feature.grammarpractice

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel.SendButtonState
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel.UiMessage
import kotlinx.coroutines.CoroutineScope

internal class GrammarPracticeViewModelOnUserSubmitClosure(
    private val viewModel: GrammarPracticeViewModel,
    private val userMessage: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            grammarPracticeRepository.sendMessage(sessionId, userMessage).collect { res ->
                when (res) {
                    is Resource.Success -> {
                        // Cleared on the first success, so only the first send after a resume can
                        // reach the restart branch below.
                        isSessionReset = false
                        // Counted before the limit check, so a resumed chat with 3 user messages
                        // reaches 4 on this reply and ends.
                        mutableTurnCount.value = mutableTurnCount.value + 1
                        val data = res.data
                        // Null or blank feedback adds no message.
                        val feedback = data.feedback?.takeIf { it.isNotBlank() }
                        if (feedback != null) {
                            // New messages go to the end, so the list is newest last.
                            mutableMessages.value =
                                mutableMessages.value + listOf(
                                    UiMessage(
                                        text = feedback,
                                        isUser = false
                                    )
                                )
                        }
                        val reply = data.message
                        val shutdown = reply.isNullOrBlank()
                        // the chat ends after four turns or when no reply comes back
                        if (mutableTurnCount.value < 4 && !shutdown) {
                            mutableMessages.value =
                                mutableMessages.value +
                                        listOf(UiMessage(text = reply, isUser = false))
                            mutableSendButtonState.value = SendButtonState.Enabled
                        } else {
                            // A non-blank sessionKey is used as the closing text, otherwise the
                            // reply is used. After a resume sessionKey is empty, so the reply, if
                            // any, is shown.
                            val farewell = sessionKey.ifBlank { reply ?: "" }
                            // When the reply is blank and there is no key, no closing message is
                            // added.
                            if (farewell.isNotBlank()) {
                                mutableMessages.value =
                                    mutableMessages.value +
                                            listOf(UiMessage(text = farewell, isUser = false))
                            }
                            // Set before ending the session. OnSaveProgressClick reads this flag
                            // to wait for the end instead of saving.
                            mutableIsBusy.value = true
                            // Disabled rather than re-enabled, so no further turn can be sent once
                            // the end has started.
                            mutableSendButtonState.value = SendButtonState.Disabled
                            startEndSession()
                        }
                    }

                    is Resource.Error -> {
                        val throwable = res.throwable
                        scope.logEvent("[grammar-practice] send error: " + throwable)
                        // Only a ResponseErrorException on the first send after a resume restarts
                        // the same topic with a new session. Any other error just re-enables
                        // sending so the message can be retried.
                        if (isSessionReset && throwable is ResponseErrorException) {
                            viewModel.logEvent("[grammar-practice] resumed session ${sessionId} rejected by server, starting over")
                            startSession(mutableTopic.value)
                        } else {
                            mutableSendButtonState.value = SendButtonState.Enabled
                        }
                    }

                    else -> Unit
                }
            }
        }
    }
}
