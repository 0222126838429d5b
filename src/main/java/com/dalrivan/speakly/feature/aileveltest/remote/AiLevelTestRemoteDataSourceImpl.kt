/*
 * Adapts the suspend Retrofit calls to cold flows: each method builds its request, runs it only
 * when the flow is collected, passes the raw Response to the shared RemoteResponseProcessor and
 * emits that result once. Nothing is cached, so collecting the same flow twice sends the request
 * twice, and an exception from the call or the processor reaches the collector.
 */
package com.dalrivan.speakly.feature.aileveltest.remote

import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor
import com.dalrivan.speakly.feature.aileveltest.remote.dto.EndResponse
import com.dalrivan.speakly.feature.aileveltest.remote.dto.MessageRequest
import com.dalrivan.speakly.feature.aileveltest.remote.dto.MessageResponse
import com.dalrivan.speakly.feature.aileveltest.remote.dto.StartRequest
import com.dalrivan.speakly.feature.aileveltest.remote.dto.StartResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AiLevelTestRemoteDataSourceImpl @Inject constructor(
    private val api: AiLevelTestApi,
    private val responseProcessor: RemoteResponseProcessor
) : AiLevelTestRemoteDataSource {

    /**
     * The text goes into a MessageRequest body, while the session id goes into the URL path.
     */
    override fun sendMessage(sessionId: Long, message: String): Flow<MessageResponse> = flow {
        val response = api.sendMessage(
            sessionId = sessionId,
            request = MessageRequest(message = message)
        )
        emit(responseProcessor.process(response))
    }

    override fun startSession(level: Int, targetId: Long): Flow<StartResponse> = flow {
        // targetId is the learned language (flang) and level the chapter index.
        val response = api.startSession(
            StartRequest(flang = targetId, chapterIndex = level)
        )
        emit(responseProcessor.process(response))
    }

    override fun endSession(sessionId: Long): Flow<EndResponse> = flow {
        // Ending sends no request body, only the id in the path.
        val response = api.endSession(sessionId)
        emit(responseProcessor.process(response))
    }
}
