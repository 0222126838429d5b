/*
 * Defines the flow-based contract for the sentence-challenge remote calls; each call returns a
 * Flow that yields the parsed server response.
 */
package com.dalrivan.speakly.feature.sentencechallenge.remote

import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.EndResponse
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.MessageResponse
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.ResumeResponse
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.StartResponse
import kotlinx.coroutines.flow.Flow

interface SentenceChallengeRemoteDataSource {
    fun startSession(flang: Long): Flow<StartResponse>

    fun sendMessage(sessionId: Long, message: String): Flow<MessageResponse>

    /**
     * A null emission means the server holds no saved session for that language.
     */
    fun getSavedSession(flang: Long): Flow<ResumeResponse?>

    fun endSession(
        sessionId: Long,
        completed: Boolean,
        timedOut: Boolean
    ): Flow<EndResponse>
}
