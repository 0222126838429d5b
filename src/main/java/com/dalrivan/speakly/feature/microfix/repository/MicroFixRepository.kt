package com.dalrivan.speakly.feature.microfix.repository

import com.dalrivan.speakly.feature.microfix.remote.dto.ResumeResponse
import kotlinx.coroutines.flow.Flow

/**
 * Each fetch returns a Flow. The response stored by setResumeResponse is read back with
 * getResumeResponse.
 */
interface MicroFixRepository {
    fun fetchResumeFor(id: Long, message: String?): Flow<*>
    fun fetchCachedResume(id: Long): Flow<*>
    fun fetchResumeOptions(id: Long, include: Boolean, sessionActive: Boolean): Flow<*>

    /**
     * Returns the last value passed to setResumeResponse, or null.
     */
    fun getResumeResponse(): ResumeResponse?
    fun fetchMicroFix(id: Long): Flow<*>

    fun submitAnswer(id: Long, answer: String): Flow<*>
    fun fetchProgress(id: Long): Flow<*>
    fun setResumeResponse(resumeResponse: ResumeResponse?)
}
