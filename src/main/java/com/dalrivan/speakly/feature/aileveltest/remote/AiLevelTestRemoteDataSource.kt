/*
 * Exposes starting, messaging and ending a level-test session as flows of their response types;
 * start takes a level and targetId, and the later calls take the session id.
 */
package com.dalrivan.speakly.feature.aileveltest.remote

import com.dalrivan.speakly.feature.aileveltest.remote.dto.EndResponse
import com.dalrivan.speakly.feature.aileveltest.remote.dto.MessageResponse
import com.dalrivan.speakly.feature.aileveltest.remote.dto.StartResponse
import kotlinx.coroutines.flow.Flow

interface AiLevelTestRemoteDataSource {
    fun sendMessage(sessionId: Long, message: String): Flow<MessageResponse>
    fun startSession(level: Int, targetId: Long): Flow<StartResponse>
    fun endSession(sessionId: Long): Flow<EndResponse>
}
