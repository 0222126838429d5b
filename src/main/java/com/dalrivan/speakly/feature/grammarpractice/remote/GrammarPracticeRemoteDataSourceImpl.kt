/*
 * Adapts GrammarPracticeApi to Flow. Each method wraps its plain arguments in the matching request
 * DTO, awaits the Retrofit call and emits the value RemoteResponseProcessor returns for the
 * response. Each flow is cold and emits once, so no request goes out until it is collected, and
 * collecting it again sends a new request. Exceptions thrown by Retrofit, such as network
 * failures, propagate to the collector.
 */
package com.dalrivan.speakly.feature.grammarpractice.remote

import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor
import com.dalrivan.speakly.feature.aitutorchat.model.EndSessionRequest
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.EndResponse
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.MessageRequest
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.MessageResponse
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.ResumeResponse
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.StartRequest
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.StartResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class GrammarPracticeRemoteDataSourceImpl @Inject constructor(
    private val api: GrammarPracticeApi,
    private val responseProcessor: RemoteResponseProcessor,
) : GrammarPracticeRemoteDataSource {

    override fun endSession(
        sessionId: Long,
        reason: Boolean,
        flag: Boolean
    ): Flow<EndResponse> = flow {
        val request = EndSessionRequest(reason, flag)
        emit(responseProcessor.process(api.endSession(sessionId, request)))
    }

    override fun getSavedSession(languageId: Long): Flow<ResumeResponse?> = flow {
        // The status is checked before process because a 204 carries no body, which Retrofit
        // reports as a null body.
        val response = api.getSavedSession(languageId)
        // 204 means there is no saved session
        if (response.code() == 204) {
            emit(null as ResumeResponse?)
        } else {
            emit(responseProcessor.process(response))
        }
    }

    override fun sendMessage(
        sessionId: Long,
        content: String
    ): Flow<MessageResponse> = flow {
        val request = MessageRequest(content)
        emit(responseProcessor.process(api.sendMessage(sessionId, request)))
    }

    override fun startSession(
        languageId: Long,
        topic: String,
        contextTaskId: String?
    ): Flow<StartResponse> = flow {
        // A blank task id becomes null so it is sent the same as no id. For example, "  " yields
        // null, while "abc" passes unchanged.
        val request = StartRequest(
            languageId,
            topic,
            contextTaskId?.takeIf { it.isNotBlank() },
        )
        emit(responseProcessor.process(api.startSession(request)))
    }
}
