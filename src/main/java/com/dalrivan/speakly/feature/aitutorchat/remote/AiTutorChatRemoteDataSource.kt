package com.dalrivan.speakly.feature.aitutorchat.remote

import com.dalrivan.speakly.feature.aitutorchat.model.ConversationPracticeResponse
import com.dalrivan.speakly.feature.aitutorchat.model.ConversationPracticeResumeResponse
import com.dalrivan.speakly.feature.aitutorchat.model.EndSessionResponse
import com.dalrivan.speakly.feature.aitutorchat.model.SelectTopicResponse
import kotlinx.coroutines.flow.Flow

interface AiTutorChatRemoteDataSource {
    /**
     * Returns the same response type as selectTopic, since both go through one endpoint.
     */
    fun sendMessage(
        conversationId:Long,
        message:String
    ): Flow<ResourceV2<SelectTopicResponse>>

    fun getSavedSession(
        flangId:Long,
    ):Flow<ResourceV2<ConversationPracticeResumeResponse>>
    /**
     * Two flags decide whether a conversation is created and whether the network is called.
     */
    fun createConversationPractice(
        flangId: Long,
        isCreate:Boolean,
        shouldCallApi:Boolean
    ):Flow<ResourceV2<ConversationPracticeResponse>>
    fun selectTopic(
        conversationId:Long,
        topicId: Long
    ): Flow<ResourceV2<SelectTopicResponse>>

    fun endSession(
        conversationId:Long,
    ): Flow<ResourceV2<EndSessionResponse>>
}
