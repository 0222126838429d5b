/*
 * Wraps each tutor-chat API call in a cold Flow that builds the request body, makes the call when
 * collected and emits what RemoteResponseProcessor returns for the response, so each flow emits at
 * most one value. Sending a message and picking a topic both go to the same selectTopic endpoint
 * and differ only in which field of SelectTopicRequest they fill. Fetching a saved session is the
 * only call that can emit null.
 */
package com.dalrivan.speakly.feature.aitutorchat.remote

import javax.inject.Inject
import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor
import com.dalrivan.speakly.feature.aitutorchat.model.ConversationPracticeRequest
import com.dalrivan.speakly.feature.aitutorchat.model.ConversationPracticeResponse
import com.dalrivan.speakly.feature.aitutorchat.model.ConversationPracticeResumeResponse
import com.dalrivan.speakly.feature.aitutorchat.model.EndSessionRequest
import com.dalrivan.speakly.feature.aitutorchat.model.EndSessionResponse
import com.dalrivan.speakly.feature.aitutorchat.model.SelectTopicRequest
import com.dalrivan.speakly.feature.aitutorchat.model.SelectTopicResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AiTutorChatRemoteDataSourceImpl @Inject constructor(
    private val api: AiTutorChatApi,
    private val responseProcessor: RemoteResponseProcessor,
) : AiTutorChatRemoteDataSource {
    override fun sendMessage(
        conversationId: Long,
        message: String,
    ): Flow<SelectTopicResponse> = flow {
        // Only message is set here, so the endpoint gets a free-text reply rather than a topic
        // choice.
        val request =
                SelectTopicRequest(
                        message = message,
                )
        val response = api.selectTopic(conversationId, request)
        emit(responseProcessor.process(response))
    }

    override fun getSavedSession(sessionId: Long): Flow<ConversationPracticeResumeResponse?> = flow {
        val response = api.getSavedSession(sessionId)
        // 204 means there is no saved session
        if (response.code() == 204) {
            emit(null)
            // Returning here keeps the empty 204 response away from the processor, so the flow
            // completes after the single null.
            return@flow
        }
        emit(responseProcessor.process(response))
    }

    override fun endSession(
        sessionId: Long,
        saveSession: Boolean,
        sendSummary: Boolean,
    ): Flow<EndSessionResponse> = flow {
        // Arguments are positional, so they must stay in the order EndSessionRequest declares
        // them.
        val request = EndSessionRequest(saveSession, sendSummary)
        val response = api.endSession(sessionId, request)
        emit(responseProcessor.process(response))
    }

    override fun createConversationPractice(conversationId: Long): Flow<ConversationPracticeResponse> = flow {
        val request = ConversationPracticeRequest(conversationId)
        val response = api.createConversationPractice(request)
        emit(responseProcessor.process(response))
    }

    override fun selectTopic(
        conversationId: Long,
        topicId: Long,
    ): Flow<SelectTopicResponse> = flow {
        // Only topicId is set, the counterpart of sendMessage's message-only request.
        val request =
                SelectTopicRequest(
                        topicId = topicId,
                )
        val response = api.selectTopic(conversationId, request)
        emit(responseProcessor.process(response))
    }
}
