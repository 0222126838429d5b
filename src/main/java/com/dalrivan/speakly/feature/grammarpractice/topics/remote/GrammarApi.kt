/*
 * Retrofit endpoint that posts a recommendation request with a fixed platform header and returns
 * the raw response.
 */
package com.dalrivan.speakly.feature.grammarpractice.topics.remote

import com.dalrivan.speakly.feature.grammarpractice.topics.remote.dto.GrammarTopicsRecommendationRequest
import com.dalrivan.speakly.feature.grammarpractice.topics.remote.dto.GrammarTopicsRecommendationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface GrammarApi {

    @Headers("X-Platform: android")
    @POST("/api/v4.1/ai/grammar-topics-recommendation/")
    suspend fun getRecommendation(
        @Body request: GrammarTopicsRecommendationRequest,
    ): Response<GrammarTopicsRecommendationResponse>
}
