/*
 * Declares two suspend Retrofit POST calls, one that creates a today discovery and one that ends
 * it. Each returns the raw Response, so checking the status and reading the body are left to the
 * caller.
 */
package com.dalrivan.speakly.feature.todaydiscovery.remote

import com.dalrivan.speakly.feature.todaydiscovery.model.TodayDiscoveryCompletionRequest
import com.dalrivan.speakly.feature.todaydiscovery.model.TodayDiscoveryCompletionResponse
import com.dalrivan.speakly.feature.todaydiscovery.model.TodayDiscoveryRequest
import com.dalrivan.speakly.feature.todaydiscovery.model.TodayDiscoveryResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface TodayDiscoveryApi {
    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host, dropping any
     * path segment the base URL carries.
     */
    @Headers("X-Platform: android")
    @POST("/api/v4.1/ai/today-discovery/")
    suspend fun createTodayDiscovery(@Body request: TodayDiscoveryRequest): Response<TodayDiscoveryResponse>

    @Headers("X-Platform: android")
    @POST("/api/v4.1/ai/today-discovery/end/")
    suspend fun completeTodayDiscovery(@Body request: TodayDiscoveryCompletionRequest): Response<TodayDiscoveryCompletionResponse>
}
