package com.dalrivan.speakly.feature.wordbank.remote

import kotlinx.coroutines.flow.Flow

interface SentenceChallengeEligibilityRemoteDataSource {
    /**
     * The element type is unknown, so callers can only react to emission or completion.
     */
    fun removeFavourite(id: Long): Flow<*>
}
