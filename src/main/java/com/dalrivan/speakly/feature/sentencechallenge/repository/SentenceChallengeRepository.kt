/*
 * Declares the four calls of a sentence challenge session (start, send, resume and end), each
 * returning a Flow of Resource that wraps the server DTO.
 */
package com.dalrivan.speakly.feature.sentencechallenge.repository

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.EndResponse
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.MessageResponse
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.ResumeResponse
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.StartResponse
import kotlinx.coroutines.flow.Flow

interface SentenceChallengeRepository {
    fun startSession(sessionId: Long): Flow<Resource<StartResponse>>
    fun sendMessage(sessionId: Long, message: String): Flow<Resource<MessageResponse>>
    /**
     * Only resume allows a null payload inside the Resource.
     */
    fun resumeSession(sessionId: Long): Flow<Resource<ResumeResponse?>>
    /**
     * Callers pass both XP flags, which the implementation forwards unchanged to the remote end
     * call.
     */
    fun endSession(sessionId: Long, xpAwarded: Boolean, xpAwardedNow: Boolean): Flow<Resource<EndResponse>>
}
