/*
 * Implements the remote data source on top of SentenceChallengeApi. Each method returns a cold
 * flow that, when collected, makes one request, passes the Response to RemoteResponseProcessor and
 * emits the result once. Nothing is sent until collection, and collecting the same flow again
 * repeats the request.
 */
package com.dalrivan.speakly.feature.sentencechallenge.remote

import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor
import com.dalrivan.speakly.feature.aitutorchat.model.EndSessionRequest
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.EndResponse
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.MessageRequest
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.MessageResponse
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.ResumeResponse
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.StartRequest
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.StartResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SentenceChallengeRemoteDataSourceImpl @Inject constructor(
    private val api: SentenceChallengeApi,
    private val responseProcessor: RemoteResponseProcessor,
) : SentenceChallengeRemoteDataSource {

    override fun startSession(flang: Long): Flow<StartResponse> = flow {
        val response = api.startSession(StartRequest(flang))
        // RemoteResponseProcessor decides how a failed response is handled; anything it throws
        // reaches the collector of this flow.
        emit(responseProcessor.process(response))
    }

    override fun sendMessage(sessionId: Long, message: String): Flow<MessageResponse> = flow {
        val response = api.sendMessage(sessionId, MessageRequest(message))
        emit(responseProcessor.process(response))
    }

    override fun getSavedSession(flang: Long): Flow<ResumeResponse?> = flow {
        val response = api.getSavedSession(flang)
        // HTTP 204 No Content is checked before processing because it has no body. It maps to a
        // null emission meaning no saved session.
        if (response.code() == 204) {
            emit(null)
        } else {
            emit(responseProcessor.process(response))
        }
    }

    override fun endSession(
        sessionId: Long,
        completed: Boolean,
        timedOut: Boolean,
    ): Flow<EndResponse> = flow {
        // The two flags are passed to EndSessionRequest by position, so their order must match its
        // constructor.
        val response =
            api.endSession(sessionId, EndSessionRequest(completed, timedOut))
        emit(responseProcessor.process(response))
    }
}
