/*
 * Declares the Retrofit endpoints for a grammar practice session. A POST starts it, PUTs on the
 * session id send messages and end it, and a GET looks up a saved session per language. Each call
 * is a suspend function returning the raw Response, so non-2xx statuses come back as values rather
 * than exceptions, and the caller inspects the code.
 */
package com.dalrivan.speakly.feature.grammarpractice.remote

import com.dalrivan.speakly.feature.aitutorchat.model.EndSessionRequest
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.EndResponse
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.MessageRequest
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.MessageResponse
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.ResumeResponse
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.StartRequest
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.StartResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface GrammarPracticeApi {

    /**
     * The leading slash makes each path resolve from the host root, ignoring any path segment in
     * the Retrofit base URL. Every call also carries the X-Platform header.
     */
    @PUT("/api/v4.2/ai/grammar-practice/{id}/end/")
    @Headers("X-Platform: android")
    suspend fun endSession(
        @Path("id") sessionId: Long,
        @Body request: EndSessionRequest,
    ): Response<EndResponse>

    /**
     * The language id goes in the query as flang. The data source treats a 204 from this endpoint
     * as no saved session.
     */
    @GET("/api/v4.2/ai/grammar-practice/")
    @Headers("X-Platform: android")
    suspend fun getSavedSession(
        @Query("flang") languageId: Long,
    ): Response<ResumeResponse>

    @PUT("/api/v4.2/ai/grammar-practice/{id}/")
    @Headers("X-Platform: android")
    suspend fun sendMessage(
        @Path("id") sessionId: Long,
        @Body request: MessageRequest,
    ): Response<MessageResponse>

    @POST("/api/v4.2/ai/grammar-practice/")
    @Headers("X-Platform: android")
    suspend fun startSession(
        @Body request: StartRequest,
    ): Response<StartResponse>
}
