/*
 * Handles the result of the session-end request. On success it builds completion data from the
 * response, stores it on the view model, broadcasts a classroom reload event and sets the shared
 * flag to true. On error it logs the error and may restart the flow. Other states are ignored. The
 * flag is shared with the code that created this collector, so it only turns true after a success.
 */
package com.dalrivan.speakly.feature.aitutorchat

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.feature.aitutorchat.model.EndSessionResponse
import com.dalrivan.speakly.feature.aitutorchat.ui.SessionCompletedData
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

/**
 * Session end result collector.
 */
internal class AiTutorChatViewModelFetchSessionEndClosure2(
    private val viewModel: AiTutorChatViewModel,
    private val sessionEndedFlag: AtomicReference<Boolean?>
) : FlowCollector<Resource<EndSessionResponse>> {

    override suspend fun emit(value: Resource<EndSessionResponse>) {
        when (value) {
            is Resource.Success -> {
                val response = value.data
                // Missing scores default to 0, so a response without a grammar value gives
                // grammarScore 0. XP and the two feedback lists are passed through unchanged.
                viewModel.completedSessionData = SessionCompletedData(
                    xpEarned = response.xpAwarded, correctAnswers = response.correctSentences ?: 0,
                    overallScore = response.overallScore ?: 0, accuracyScore = response.accuracy ?: 0,
                    confidenceScore = response.confidence ?: 0, grammarScore = response.grammar ?: 0,
                    thingsDoneWell = response.didWell, thingsToImprove = response.improvements
                )
                com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent(
                    SpeaklyAppEvent.ClassroomReload
                )
                // Set only after the data is stored and the event is sent. Error and other states
                // leave the flag as it was.
                sessionEndedFlag.set(true)
            }
            is Resource.Error -> {
                viewModel.logEvent("EndSession error: ${value.throwable}")
                // A restart needs both conditions: a resume is pending and the error is a server
                // error response. Any other throwable is only logged.
                if (viewModel.resumePending && value.throwable is ResponseErrorException)
                    viewModel.restartFlow()
            }
            else -> {}
        }
    }
}
