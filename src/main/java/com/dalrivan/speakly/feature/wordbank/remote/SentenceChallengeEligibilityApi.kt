/*
 * Retrofit interface for the sentence-challenge eligibility endpoint; it posts a request body and
 * returns the raw response so callers can check status and body.
 */
package com.dalrivan.speakly.feature.wordbank.remote

import com.dalrivan.speakly.feature.wordbank.remote.dto.SentenceChallengeEligibilityRequest
import com.dalrivan.speakly.feature.wordbank.remote.dto.SentenceChallengeEligibilityResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SentenceChallengeEligibilityApi {
    /**
     * Every call sends this fixed platform header.
     */
    @Headers("X-Platform: android")
    @POST("/api/v4.1/ai/sentence-challenge/eligibility/")
    suspend fun checkEligibility(
        @Body request: SentenceChallengeEligibilityRequest
    ): Response<SentenceChallengeEligibilityResponse>
}
