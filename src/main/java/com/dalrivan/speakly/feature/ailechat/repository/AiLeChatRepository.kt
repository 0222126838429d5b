/*
 * Contract for a remote chat session. Each call returns a Flow of Resource that wraps one reply
 * DTO, and the end and turn calls take both exerciseId and sessionId.
 */
package com.dalrivan.speakly.feature.ailechat.repository

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.ailechat.remote.dto.EndResponse
import com.dalrivan.speakly.feature.ailechat.remote.dto.StartResponse
import com.dalrivan.speakly.feature.ailechat.remote.dto.TurnResponse
import kotlinx.coroutines.flow.Flow

interface AiLeChatRepository {
    fun startSession(exerciseId: Long, flang: Long, blang: Long, useFlang: Boolean): Flow<Resource<StartResponse>>
    fun endSession(exerciseId: Long, sessionId: Long): Flow<Resource<EndResponse>>
    fun sendTurn(exerciseId: Long, sessionId: Long, message: String): Flow<Resource<TurnResponse>>
    /**
     * Unlike startSession, this also takes an existing sessionId, yet it still yields a
     * StartResponse.
     */
    fun startSessionWithIds(exerciseId: Long, sessionId: Long, flang: Long, blang: Long, useFlang: Boolean): Flow<Resource<StartResponse>>
}
