/*
 * Mirrors the MicroFixApi endpoints as Flow-returning calls that take plain values in place of the
 * request DTOs, so callers never build request bodies themselves.
 */
package com.dalrivan.speakly.feature.microfix.remote

import com.dalrivan.speakly.feature.microfix.remote.dto.AvailabilityResponse
import com.dalrivan.speakly.feature.microfix.remote.dto.DisableResponse
import com.dalrivan.speakly.feature.microfix.remote.dto.EndResponse
import com.dalrivan.speakly.feature.microfix.remote.dto.MessageResponse
import com.dalrivan.speakly.feature.microfix.remote.dto.ResumeResponse
import com.dalrivan.speakly.feature.microfix.remote.dto.StartResponse
import kotlinx.coroutines.flow.Flow

/**
 * Each call returns a cold Flow of the processed response body.
 */
interface MicroFixRemoteDataSource {

    fun getSavedSession(sessionId: Long): Flow<ResumeResponse?>

    fun checkAvailability(sessionId: Long): Flow<AvailabilityResponse>

    fun disable(sessionId: Long): Flow<DisableResponse>

    /**
     * Unlike the API's nullable EndResponse, this flow's element type is non-null, while
     * getSavedSession keeps its nullable result.
     */
    fun endSession(sessionId: Long, save: Boolean, reset: Boolean): Flow<EndResponse>

    fun startSession(sessionId: Long, scenario: String): Flow<StartResponse>

    fun sendMessage(sessionId: Long, message: String): Flow<MessageResponse>
}
