/*
 * Declares the Retrofit endpoints for struggle-areas sessions: loading a saved session, checking
 * availability, disabling, starting, sending messages and ending. Each call is a suspend function
 * that returns a raw Response, so HTTP status and error bodies reach the caller instead of being
 * thrown for non-2xx codes. Each one also sends an X-Platform: android header. sendMessage and
 * endSession address an existing session by its id in the path.
 */
package com.dalrivan.speakly.feature.microfix.remote

import com.dalrivan.speakly.feature.aitutorchat.model.EndSessionRequest
import com.dalrivan.speakly.feature.microfix.remote.dto.AvailabilityRequest
import com.dalrivan.speakly.feature.microfix.remote.dto.AvailabilityResponse
import com.dalrivan.speakly.feature.microfix.remote.dto.DisableRequest
import com.dalrivan.speakly.feature.microfix.remote.dto.DisableResponse
import com.dalrivan.speakly.feature.microfix.remote.dto.EndResponse
import com.dalrivan.speakly.feature.microfix.remote.dto.MessageRequest
import com.dalrivan.speakly.feature.microfix.remote.dto.MessageResponse
import com.dalrivan.speakly.feature.microfix.remote.dto.ResumeResponse
import com.dalrivan.speakly.feature.microfix.remote.dto.StartRequest
import com.dalrivan.speakly.feature.microfix.remote.dto.StartResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root and drops any path
 * part of the base URL.
 */
interface MicroFixApi {

    @Headers("X-Platform: android")
    @GET("/api/v4.2/ai/struggle-areas/")
    suspend fun getSavedSession(
        @Query("flang") flang: Long
    ): Response<ResumeResponse?>

    @Headers("X-Platform: android")
    @POST("/api/v4.2/ai/struggle-areas/availability/")
    suspend fun checkAvailability(
        @Body request: AvailabilityRequest
    ): Response<AvailabilityResponse>

    @Headers("X-Platform: android")
    @POST("/api/v4.2/ai/struggle-areas/disable/")
    suspend fun disable(
        @Body request: DisableRequest
    ): Response<DisableResponse>

    @Headers("X-Platform: android")
    @POST("/api/v4.2/ai/struggle-areas/")
    suspend fun startSession(
        @Body request: StartRequest
    ): Response<StartResponse>

    @Headers("X-Platform: android")
    @PUT("/api/v4.2/ai/struggle-areas/{id}/")
    suspend fun sendMessage(
        @Path("id") id: Long,
        @Body request: MessageRequest
    ): Response<MessageResponse>

    /**
     * The request body type comes from the aitutorchat model package, not this feature's dto
     * package, and the nullable result lets an empty body come back as null.
     */
    @Headers("X-Platform: android")
    @PUT("/api/v4.2/ai/struggle-areas/{id}/end/")
    suspend fun endSession(
        @Path("id") id: Long,
        @Body request: EndSessionRequest
    ): Response<EndResponse?>
}
