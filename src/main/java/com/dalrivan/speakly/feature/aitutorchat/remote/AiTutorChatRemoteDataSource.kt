/*
 * Remote operations for AI tutor chat, each exposed as a cold Flow rather than a suspend call.
 * Only getSavedSession may emit null.
 */
package com.dalrivan.speakly.feature.aitutorchat.remote

import com.dalrivan.speakly.feature.aitutorchat.model.ConversationPracticeResponse
import com.dalrivan.speakly.feature.aitutorchat.model.ConversationPracticeResumeResponse
import com.dalrivan.speakly.feature.aitutorchat.model.EndSessionResponse
import com.dalrivan.speakly.feature.aitutorchat.model.SelectTopicResponse
import kotlinx.coroutines.flow.Flow

interface AiTutorChatRemoteDataSource {
    /**
     * Shares its reply type with selectTopic, since both return a SelectTopicResponse.
     */
    fun sendMessage(conversationId: Long, message: String): Flow<SelectTopicResponse>

    fun getSavedSession(sessionId: Long): Flow<ConversationPracticeResumeResponse?>

    fun endSession(sessionId: Long, saveSession: Boolean, sendSummary: Boolean): Flow<EndSessionResponse>

    fun createConversationPractice(conversationId: Long): Flow<ConversationPracticeResponse>

    fun selectTopic(conversationId: Long, topicId: Long): Flow<SelectTopicResponse>
}
