/*
 * Exposes the eligibility check for one flang value as a Flow of Resource-wrapped results.
 */
package com.dalrivan.speakly.feature.wordbank.repository

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.wordbank.remote.dto.SentenceChallengeEligibilityResponse
import kotlinx.coroutines.flow.Flow

interface SentenceChallengeEligibilityRepository {
    fun observeEligibility(flang: Long): Flow<Resource<SentenceChallengeEligibilityResponse>>
}
