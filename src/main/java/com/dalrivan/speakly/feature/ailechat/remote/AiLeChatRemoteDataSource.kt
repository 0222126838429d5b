/*
 * Flow-based contract over the chat endpoints that hides Retrofit responses from callers. Each
 * method returns a Flow of the parsed reply, so callers collect it rather than suspending on the
 * call directly.
 */
package com.dalrivan.speakly.feature.ailechat.remote

import com.dalrivan.speakly.feature.ailechat.remote.dto.EndResponse
import com.dalrivan.speakly.feature.ailechat.remote.dto.StartResponse
import com.dalrivan.speakly.feature.ailechat.remote.dto.TurnResponse
import kotlinx.coroutines.flow.Flow

interface AiLeChatRemoteDataSource {
    /**
     * Takes the language ids and audio flag as separate arguments instead of a request object.
     */
    fun startSession(
        exerciseId: Long,
        sourceLanguageId: Long,
        targetLanguageId: Long,
        generateAudio: Boolean,
    ): Flow<StartResponse>

    /**
     * Needs the session id from an earlier startSession reply.
     */
    fun sendTurn(
        exerciseId: Long,
        sessionId: Long,
        text: String,
    ): Flow<TurnResponse>

    fun endSession(
        exerciseId: Long,
        sessionId: Long,
    ): Flow<EndResponse>

    /**
     * Same inputs as startSession plus the id of the session to change.
     */
    fun updateLanguage(
        exerciseId: Long,
        sessionId: Long,
        sourceLanguageId: Long,
        targetLanguageId: Long,
        generateAudio: Boolean,
    ): Flow<StartResponse>
}
