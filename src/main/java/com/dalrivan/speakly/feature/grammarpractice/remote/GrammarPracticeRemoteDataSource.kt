/*
 * Exposes the four grammar practice server calls as Flows of decoded responses, so callers never
 * see Retrofit types or request bodies.
 */
package com.dalrivan.speakly.feature.grammarpractice.remote

import com.dalrivan.speakly.feature.grammarpractice.remote.dto.EndResponse
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.MessageResponse
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.ResumeResponse
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.StartResponse

import kotlinx.coroutines.flow.Flow

interface GrammarPracticeRemoteDataSource {
    fun endSession(sessionId: Long, reason: Boolean, flag: Boolean): Flow<EndResponse>
    /**
     * Only this call can emit null, meaning the server has no saved session for that language.
     */
    fun getSavedSession(languageId: Long): Flow<ResumeResponse?>
    fun sendMessage(sessionId: Long, content: String): Flow<MessageResponse>
    fun startSession(languageId: Long, topic: String, contextTaskId: String?): Flow<StartResponse>
}
