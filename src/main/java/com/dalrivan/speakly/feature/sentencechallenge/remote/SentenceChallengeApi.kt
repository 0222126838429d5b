/*
 * Declares the Retrofit endpoints for a sentence-challenge session: start, send a message, fetch a
 * saved session by language, and end it. Every call sends the X-Platform header and returns the
 * raw Response, so callers can check the status code before the body is processed.
 */
package com.dalrivan.speakly.feature.sentencechallenge.remote

import com.dalrivan.speakly.feature.aitutorchat.model.EndSessionRequest
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.EndResponse
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.MessageRequest
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.MessageResponse
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.ResumeResponse
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.StartRequest
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.StartResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SentenceChallengeApi {
    @Headers("X-Platform: android")
    @POST("/api/v4.1/ai/sentence-challenge/start/")
    suspend fun startSession(@Body request: StartRequest): Response<StartResponse>

    /**
     * The session id fills the {id} path segment; the message text travels in the MessageRequest
     * body.
     */
    @Headers("X-Platform: android")
    @PUT("/api/v4.1/ai/sentence-challenge/{id}/")
    suspend fun sendMessage(
        @Path("id") sessionId: Long,
        @Body request: MessageRequest
    ): Response<MessageResponse>

    /**
     * Retrofit ignores annotation order here. flang goes out as a query parameter, for example
     * ?flang=3, and the data source treats a 204 reply as no saved session.
     */
    @GET("/api/v4.1/ai/sentence-challenge/")
    @Headers("X-Platform: android")
    suspend fun getSavedSession(@Query("flang") flang: Long): Response<ResumeResponse>

    /**
     * The body is built from the completed and timedOut flags using EndSessionRequest from the
     * aitutorchat model package.
     */
    @Headers("X-Platform: android")
    @PUT("/api/v4.1/ai/sentence-challenge/{id}/end/")
    suspend fun endSession(
        @Path("id") sessionId: Long,
        @Body request: EndSessionRequest
    ): Response<EndResponse>
}
