/*
 * Retrofit endpoints for the study-area tutor: POST opens a chat for a card, and PUT sends a
 * message to the chat whose id fills the path. Both send an X-Platform header and return Response,
 * so error statuses come back as unsuccessful responses rather than thrown exceptions.
 */
package com.dalrivan.speakly.myaitutor.remote

import com.dalrivan.speakly.myaitutor.model.StudyAreaChatMessageRequest
import com.dalrivan.speakly.myaitutor.model.StudyAreaChatMessageResponse
import com.dalrivan.speakly.myaitutor.model.StudyAreaChatStartRequest
import com.dalrivan.speakly.myaitutor.model.StudyAreaChatStartResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface MyAiTutorApi {

    @Headers("X-Platform: android")
    @PUT("/api/v4.1/ai/study-area/{id}/")
    suspend fun sendMessage(@Path("id") id: Long, @Body request: StudyAreaChatMessageRequest): Response<StudyAreaChatMessageResponse>

    @Headers("X-Platform: android")
    @POST("/api/v4.1/ai/study-area/")
    suspend fun startChat(@Body request: StudyAreaChatStartRequest): Response<StudyAreaChatStartResponse>

}
