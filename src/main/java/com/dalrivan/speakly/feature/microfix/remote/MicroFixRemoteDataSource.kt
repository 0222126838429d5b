package com.dalrivan.speakly.feature.microfix.remote

import com.dalrivan.speakly.feature.microfix.remote.dto.ResumeResponse
import kotlinx.coroutines.flow.Flow

/**
 * Each call returns a Flow of Resource so callers can observe the loading, success and error
 * states of one request.
 */
interface MicroFixRemoteDataSource {

    fun getSavedSession(flangId: Long): Flow<Resource<ResumeResponse?>>

    fun checkAvailability(
        flangId: Long,
        headerCheck: Boolean,
        reload: Boolean
    ): Flow<Resource<Boolean>>

    fun disableSession(flangId: Long): Flow<Resource<Unit>>

    /**
     * Ending and updating take a session id, while the other calls take a language id.
     */
    fun endSession(semanticsId: Long): Flow<Resource<Unit>>

    fun updateSession(
        semanticsId: Long,
        text: String
    ): Flow<Resource<AITutorChatResult>>

    fun sendMessage(
        flangId: Long,
        text: String
    ): Flow<Resource<AITutorChatResult>>
}
