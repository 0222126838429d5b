package com.dalrivan.speakly.feature.wordbank.repository

import kotlinx.coroutines.flow.Flow

/**
 * Exposes eligibility for one language as a stream rather than a single value.
 */
interface SentenceChallengeEligibilityRepository {
    fun observeEligibility(flang: Long): Flow<*>
}
