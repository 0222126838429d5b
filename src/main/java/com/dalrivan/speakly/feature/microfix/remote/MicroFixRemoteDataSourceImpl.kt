/*
 * Wraps each MicroFixApi call in a cold flow that, when collected, builds the request, awaits the
 * call and emits one value produced by RemoteResponseProcessor.process. Nothing is kept between
 * calls, so collecting a flow twice sends the request twice. getSavedSession is the only method
 * that checks the raw status code before processing.
 */
package com.dalrivan.speakly.feature.microfix.remote

import javax.inject.Inject
import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor
import com.dalrivan.speakly.feature.aitutorchat.model.EndSessionRequest
import com.dalrivan.speakly.feature.microfix.remote.dto.AvailabilityRequest
import com.dalrivan.speakly.feature.microfix.remote.dto.AvailabilityResponse
import com.dalrivan.speakly.feature.microfix.remote.dto.DisableRequest
import com.dalrivan.speakly.feature.microfix.remote.dto.DisableResponse
import com.dalrivan.speakly.feature.microfix.remote.dto.EndResponse
import com.dalrivan.speakly.feature.microfix.remote.dto.MessageRequest
import com.dalrivan.speakly.feature.microfix.remote.dto.MessageResponse
import com.dalrivan.speakly.feature.microfix.remote.dto.ResumeResponse
import com.dalrivan.speakly.feature.microfix.remote.dto.StartRequest
import com.dalrivan.speakly.feature.microfix.remote.dto.StartResponse
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MicroFixRemoteDataSourceImpl @Inject constructor(
    private val api: MicroFixApi,
    private val responseProcessor: RemoteResponseProcessor,
) : MicroFixRemoteDataSource {

    /**
     * The session id is passed as its own argument, while the text is wrapped in MessageRequest.
     */
    override fun sendMessage(sessionId: Long, message: String): Flow<MessageResponse> = flow {
        val response = api.sendMessage(sessionId, MessageRequest(message))
        emit(responseProcessor.process(response))
    }

    override fun getSavedSession(sessionId: Long): Flow<ResumeResponse?> = flow {
        val response = api.getSavedSession(sessionId)
        // 204 means there is no saved session
        if (response.code() == 204) {
            emit(null)
        } else {
            // For this call only, 403 is added to the codes kept out of analytics. Every other
            // non-204 status goes through normal processing.
            emit(responseProcessor.process(response, additionalHttpErrorCodesToExcludeFromAnalytics = setOf(HttpURLConnection.HTTP_FORBIDDEN)))
        }
    }

    override fun endSession(sessionId: Long, save: Boolean, reset: Boolean): Flow<EndResponse> = flow {
        // The save and reset flags are forwarded unchanged in the chat feature's
        // EndSessionRequest.
        val response = api.endSession(sessionId, EndSessionRequest(save, reset))
        emit(responseProcessor.process(response))
    }

    override fun disable(sessionId: Long): Flow<DisableResponse> = flow {
        // Here the session id goes inside the request body, as it does in startSession and
        // checkAvailability.
        val response = api.disable(DisableRequest(sessionId))
        emit(responseProcessor.process(response))
    }

    override fun startSession(sessionId: Long, scenario: String): Flow<StartResponse> = flow {
        val response = api.startSession(StartRequest(sessionId, scenario))
        emit(responseProcessor.process(response))
    }

    override fun checkAvailability(sessionId: Long): Flow<AvailabilityResponse> = flow {
        val response = api.checkAvailability(AvailabilityRequest(sessionId))
        emit(responseProcessor.process(response))
    }
}
