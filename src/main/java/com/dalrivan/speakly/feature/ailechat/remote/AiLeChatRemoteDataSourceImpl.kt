/*
 * Implements the remote data source by wrapping each AiLeChatApi call in a cold flow that emits
 * one value: the Retrofit Response after it has passed through the shared RemoteResponseProcessor.
 * No request goes out until the flow is collected, and each new collection repeats the HTTP call.
 */
package com.dalrivan.speakly.feature.ailechat.remote

import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor
import com.dalrivan.speakly.feature.ailechat.remote.dto.EndResponse
import com.dalrivan.speakly.feature.ailechat.remote.dto.StartRequest
import com.dalrivan.speakly.feature.ailechat.remote.dto.StartResponse
import com.dalrivan.speakly.feature.ailechat.remote.dto.TurnRequest
import com.dalrivan.speakly.feature.ailechat.remote.dto.TurnResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no state of its own, so the singleton binding can share one instance across all callers.
 */
class AiLeChatRemoteDataSourceImpl @Inject constructor(
    private val api: AiLeChatApi,
    private val responseProcessor: RemoteResponseProcessor,
) : AiLeChatRemoteDataSource {
    override fun startSession(
        exerciseId: Long,
        sourceLanguageId: Long,
        targetLanguageId: Long,
        generateAudio: Boolean,
    ): Flow<StartResponse> = flow {
        // If the API call or process throws, the exception reaches the collector and nothing is
        // emitted.
        emit(
            responseProcessor.process(
                api.startSession(
                    exerciseId = exerciseId,
                    request = StartRequest(
                        sourceLanguageId,
                        targetLanguageId,
                        generateAudio,
                    ),
                ),
            ),
        )
    }

    /**
     * Same request shape as startSession, aimed at an existing session's start endpoint.
     */
    override fun updateLanguage(
        exerciseId: Long,
        sessionId: Long,
        sourceLanguageId: Long,
        targetLanguageId: Long,
        generateAudio: Boolean,
    ): Flow<StartResponse> = flow {
        emit(
            responseProcessor.process(
                api.updateLanguage(
                    exerciseId = exerciseId,
                    sessionId = sessionId,
                    request = StartRequest(
                        sourceLanguageId,
                        targetLanguageId,
                        generateAudio,
                    ),
                ),
            ),
        )
    }

    /**
     * The raw text is wrapped in a TurnRequest; no trimming or empty-string check happens here.
     */
    override fun sendTurn(
        exerciseId: Long,
        sessionId: Long,
        text: String,
    ): Flow<TurnResponse> = flow {
        emit(
            responseProcessor.process(
                api.sendTurn(
                    exerciseId = exerciseId,
                    sessionId = sessionId,
                    request = TurnRequest(text),
                ),
            ),
        )
    }

    /**
     * Emits the processed end reply; callers that ignore it must still collect the flow or the
     * session is never ended.
     */
    override fun endSession(
        exerciseId: Long,
        sessionId: Long,
    ): Flow<EndResponse> = flow {
        emit(
            responseProcessor.process(
                api.endSession(
                    exerciseId = exerciseId,
                    sessionId = sessionId,
                ),
            ),
        )
    }
}
