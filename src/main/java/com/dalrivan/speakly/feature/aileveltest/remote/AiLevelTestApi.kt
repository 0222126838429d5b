/*
 * Declares the four level-test HTTP calls as suspend Retrofit methods: an info lookup, starting a
 * session, posting a message into a session and ending it. Each returns a Response wrapper, so a
 * non-2xx status comes back as a value rather than an exception and the caller has to check it.
 */
package com.dalrivan.speakly.feature.aileveltest.remote

import com.dalrivan.speakly.feature.aileveltest.remote.dto.EndResponse
import com.dalrivan.speakly.feature.aileveltest.remote.dto.InfoRequest
import com.dalrivan.speakly.feature.aileveltest.remote.dto.InfoResponse
import com.dalrivan.speakly.feature.aileveltest.remote.dto.MessageRequest
import com.dalrivan.speakly.feature.aileveltest.remote.dto.MessageResponse
import com.dalrivan.speakly.feature.aileveltest.remote.dto.StartRequest
import com.dalrivan.speakly.feature.aileveltest.remote.dto.StartResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AiLevelTestApi {
    /**
     * The leading slash makes Retrofit resolve the path from the host root, dropping any path
     * segment in the base URL.
     */
    @POST("/api/v4.1/ai/level-test/info/")
    @Headers("X-Platform: android")
    suspend fun getInfo(@Body request: InfoRequest): Response<InfoResponse>

    @POST("/api/v4.1/ai/level-test/start/")
    @Headers("X-Platform: android")
    suspend fun startSession(@Body request: StartRequest): Response<StartResponse>

    /**
     * The id fills the {id} segment, so a sessionId of 42 targets /api/v4.1/ai/level-test/42/.
     */
    @PUT("/api/v4.1/ai/level-test/{id}/")
    @Headers("X-Platform: android")
    suspend fun sendMessage(
        @Path("id") sessionId: Long,
        @Body request: MessageRequest
    ): Response<MessageResponse>

    @PUT("/api/v4.1/ai/level-test/{id}/end/")
    @Headers("X-Platform: android")
    suspend fun endSession(@Path("id") sessionId: Long): Response<EndResponse>
}
