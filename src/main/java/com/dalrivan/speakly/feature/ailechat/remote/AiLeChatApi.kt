/*
 * Retrofit description of the chat endpoints for a listening exercise: start a session, send a
 * turn, end it, and restart it with other languages. Every call is a suspend function that returns
 * the raw Response, so callers must inspect the status and body themselves. Because each path
 * begins with "/", Retrofit resolves it from the host root and drops any path in the base URL.
 */
package com.dalrivan.speakly.feature.ailechat.remote

import com.dalrivan.speakly.feature.ailechat.remote.dto.EndResponse
import com.dalrivan.speakly.feature.ailechat.remote.dto.StartRequest
import com.dalrivan.speakly.feature.ailechat.remote.dto.StartResponse
import com.dalrivan.speakly.feature.ailechat.remote.dto.TurnRequest
import com.dalrivan.speakly.feature.ailechat.remote.dto.TurnResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AiLeChatApi {
    /**
     * Creates a session; the server's reply carries the session id that the later calls put in
     * their path.
     */
    @Headers("X-Platform: android")
    @POST("/api/v4.1/ai/listening-exercise/{exercise_id}/chat/start/")
    suspend fun startSession(
        @Path("exercise_id") exerciseId: Long,
        @Body request: StartRequest,
    ): Response<StartResponse>


    /**
     * Posts the learner's message as one turn of an existing session.
     */
    @Headers("X-Platform: android")
    @PUT("/api/v4.1/ai/listening-exercise/{exercise_id}/chat/{id}/")
    suspend fun sendTurn(
        @Path("exercise_id") exerciseId: Long,
        @Path("id") sessionId: Long,
        @Body request: TurnRequest
    ): Response<TurnResponse>

    /**
     * Closes the session and sends no request body.
     */
    @Headers("X-Platform: android")
    @PUT("/api/v4.1/ai/listening-exercise/{exercise_id}/chat/{id}/end/")
    suspend fun endSession(
        @Path("exercise_id") exerciseId: Long,
        @Path("id") sessionId: Long,
    ): Response<EndResponse>

    /**
     * Reuses StartRequest and StartResponse but sends a PUT to the session's own start path,
     * changing the languages of a session that already exists.
     */
    @Headers("X-Platform: android")
    @PUT("/api/v4.1/ai/listening-exercise/{exercise_id}/chat/{id}/start/")
    suspend fun updateLanguage(
        @Path("exercise_id") exerciseId: Long,
        @Path("id") sessionId: Long,
        @Body request: StartRequest
    ): Response<StartResponse>
}
