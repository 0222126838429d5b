package com.dalrivan.speakly.feature.sentencechallenge.repository

import kotlinx.coroutines.flow.Flow

/**
 * Each call returns an untyped Flow, so callers must know the emitted type.
 */
interface SentenceChallengeRepository {
    fun startSession(sessionId: Long): Flow<*>
    fun sendMessage(sessionId: Long, message: String): Flow<*>
    fun resumeSession(sessionId: Long): Flow<*>
    fun endSession(sessionId: Long, xpAwarded: Boolean, xpAwardedNow: Boolean): Flow<*>
}
