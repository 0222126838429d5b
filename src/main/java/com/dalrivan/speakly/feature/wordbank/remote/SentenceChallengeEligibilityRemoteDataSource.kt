/*
 * Interface that fetches eligibility responses as a flow for a given flang value.
 */
package com.dalrivan.speakly.feature.wordbank.remote

import com.dalrivan.speakly.feature.wordbank.remote.dto.SentenceChallengeEligibilityResponse
import kotlinx.coroutines.flow.Flow

interface SentenceChallengeEligibilityRemoteDataSource {
    fun checkEligibility(flang: Long): Flow<SentenceChallengeEligibilityResponse>
}
