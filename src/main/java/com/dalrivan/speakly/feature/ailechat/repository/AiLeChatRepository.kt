package com.dalrivan.speakly.feature.ailechat.repository

import kotlinx.coroutines.flow.Flow

/**
 * Each call returns a Flow whose element type is left open by the star projection.
 */
interface AiLeChatRepository {
    fun startSession(exerciseId: Long, flang: Long, blang: Long, useFlang: Boolean): Flow<*>
    fun endSession(exerciseId: Long, sessionId: Long): Flow<*>
    fun sendTurn(exerciseId: Long, sessionId: Long, message: String): Flow<*>
    /**
     * Takes an existing sessionId instead of creating one.
     */
    fun startSessionWithIds(exerciseId: Long, sessionId: Long, flang: Long, blang: Long, useFlang: Boolean): Flow<*>
}
