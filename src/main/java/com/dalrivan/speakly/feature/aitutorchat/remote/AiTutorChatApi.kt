/*
 * Retrofit declarations for the conversation-practice endpoints: load a saved session by flang,
 * create a session, send a topic choice or message to a session by id, and end it. Each call
 * suspends and returns Retrofit's raw Response, so an HTTP error status does not throw; callers
 * must check the status and a possibly null body themselves.
 */
package com.dalrivan.speakly.feature.aitutorchat.remote

import com.dalrivan.speakly.feature.aitutorchat.model.ConversationPracticeRequest
import com.dalrivan.speakly.feature.aitutorchat.model.ConversationPracticeResponse
import com.dalrivan.speakly.feature.aitutorchat.model.ConversationPracticeResumeResponse
import com.dalrivan.speakly.feature.aitutorchat.model.EndSessionRequest
import com.dalrivan.speakly.feature.aitutorchat.model.EndSessionResponse
import com.dalrivan.speakly.feature.aitutorchat.model.SelectTopicRequest
import com.dalrivan.speakly.feature.aitutorchat.model.SelectTopicResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AiTutorChatApi {
    /**
     * The X-Platform header is set on each method separately, so a new endpoint needs its own
     * annotation to send it.
     */
    @Headers("X-Platform: android")
    @GET("/api/v4.1/ai/conversation-practice/")
    suspend fun getSavedSession(
        @Query("flang") flangId:Long
    ):Response<ConversationPracticeResumeResponse>

    @Headers("X-Platform: android")
    @POST("/api/v4.1/ai/conversation-practice/")
    suspend fun createConversationPractice(
        @Body request: ConversationPracticeRequest
    ):Response<ConversationPracticeResponse>

    @Headers("X-Platform: android")
    @PUT("/api/v4.1/ai/conversation-practice/{id}/end/")
    suspend fun endSession(
        @Path("id") conversationId: Long,
        @Body body: EndSessionRequest
    ): Response<EndSessionResponse>

    /**
     * Both fields of SelectTopicRequest are optional, so this one PUT can carry a topic id or a
     * chat message.
     */
    @Headers("X-Platform: android")
    @PUT("/api/v4.1/ai/conversation-practice/{id}/")
    suspend fun selectTopic(
        @Path("id") conversationId: Long,
        @Body body: SelectTopicRequest
    ): Response<SelectTopicResponse>
}
