package com.dalrivan.speakly.feature.ailechat.repository

import kotlinx.coroutines.flow.Flow

/**
 * Each call returns a Flow whose element type is left open by the star projection.
 */
interface AiLeChatRepository {
    fun startSession(userId: Long, flang: Long, blang: Long, useFlang: Boolean): Flow<*>
    fun endSession(userId: Long, sessionId: Long): Flow<*>
    fun sendTurn(userId: Long, sessionId: Long, message: String): Flow<*>
    /**
     * Takes an existing sessionId instead of creating one.
     */
    fun startSessionWithIds(userId: Long, sessionId: Long, flang: Long, blang: Long, useFlang: Boolean): Flow<*>
}
