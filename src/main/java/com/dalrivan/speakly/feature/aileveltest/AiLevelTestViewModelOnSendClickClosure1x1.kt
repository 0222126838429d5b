/*
 * Receives each result of a send request for one session as a flow collector. A success raises the
 * turn, capped at MAX_TURNS. Below the cap it adds the reply or reports a blank one. At the cap it
 * fetches the end result, stores it on the view model, shows pendingReply and marks the test
 * finished. An error is logged and reported, and in every case isSending is cleared; at the cap
 * this waits for the end request's success or error.
 */
package com.dalrivan.speakly.feature.aileveltest

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.feature.aileveltest.AiLevelTestViewModel.Companion.MAX_TURNS
import com.dalrivan.speakly.feature.aileveltest.remote.dto.MessageResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// Handles the replies to a sent message; after the last turn it ends the session.
internal class AiLevelTestViewModelOnSendClickClosure1x1(
    private val viewModel: AiLevelTestViewModel,
    private val scope: CoroutineScope,
    private val sessionId: Long,
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Success<*> -> {
                // Turn 9 becomes 10 and ends the session; a turn already at 10 stays at 10.
                val turnNumber = (viewModel.turn.value + 1).coerceAtMost(MAX_TURNS)
                viewModel._turn.value = turnNumber
                // The cast expects every success to carry a MessageResponse; other data throws
                // ClassCastException.
                val reply = (value.data as MessageResponse).message
                scope.logEvent("AiLevelTest sendMessage response: sessionId=$sessionId, turn=$turnNumber/$MAX_TURNS, messageIsNull=${reply == null}, messageLength=${reply?.length ?: 0}"
                )
                // At the cap this turn's reply is only logged; the message shown is pendingReply.
                if (turnNumber >= MAX_TURNS) {
                    // Last turn: end the session before marking the test finished.
                    viewModel.repository.getInfo(sessionId).collect { endResource ->
                        when (endResource) {
                            is Resource.Success -> {
                                val result = endResource.data
                                viewModel.logEvent("AiLevelTest endSession response: sessionId=${result.sessionId}, score=${result.score}, stars=${result.stars}"
                                )
                                viewModel.endResponse = result
                                // Let the classroom screen reload its data.
                                broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
                            }
                            is Resource.Error -> {
                                viewModel.logEvent("AiLevelTest endSession error: ${endResource.throwable}")
                                viewModel.analytics.report(
                                    endResource.throwable,
                                    "[ai-level-test] endSession failed after last turn (sessionId=$sessionId)"
                                )
                            }
                            else -> return@collect
                        }
                        // Both success and error reach this point, so the test ends even when the
                        // end request fails; endResponse then stays null and the complete tap
                        // fetches again.
                        if (viewModel.pendingReply.isNotBlank()) {
                            viewModel._messages.value =
                                listOf(AiLevelTestViewModel.UiMessage(viewModel.pendingReply, isUser = false)) + viewModel._messages.value
                        }
                        viewModel._isFinished.value = true
                        viewModel._isSending.value = false
                    }
                } else {
                    // A null or blank reply adds no message.
                    if (!reply.isNullOrBlank()) {
                        viewModel._messages.value =
                            listOf(AiLevelTestViewModel.UiMessage(reply, isUser = false)) + viewModel._messages.value
                    } else {
                        // Success without reply text: report it.
                        viewModel.analytics.report(
                            message = "[ai-level-test] blank message on turn $turnNumber/$MAX_TURNS — no AI reply shown, chat stalls (sessionId=$sessionId)"
                        )
                    }
                    // Cleared here so the next message can be sent.
                    viewModel._isSending.value = false
                }
            }
            is Resource.Error -> {
                scope.logEvent("AiLevelTest sendMessage error: ${value.throwable}")
                // The turn was not advanced on error, so a failure while at turn 4 reports 5/10.
                viewModel.analytics.report(
                    value.throwable,
                    "[ai-level-test] sendMessage failed on turn ${viewModel.turn.value + 1}/$MAX_TURNS (sessionId=$sessionId)"
                )
                // The turn stays unchanged, so the same turn can be sent again.
                viewModel._isSending.value = false
            }
            else -> Unit
        }
    }
}
