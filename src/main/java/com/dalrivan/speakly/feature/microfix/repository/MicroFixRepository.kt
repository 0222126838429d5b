/*
 * Declares the data-layer contract for the micro-fix feature, where each remote operation is
 * exposed as a Flow of Resource wrapping its response type. A separate ResumeResponse slot is read
 * and written through a getter/setter pair and is not filled by any of the fetch calls.
 */
package com.dalrivan.speakly.feature.microfix.repository

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.microfix.remote.dto.AvailabilityResponse
import com.dalrivan.speakly.feature.microfix.remote.dto.DisableResponse
import com.dalrivan.speakly.feature.microfix.remote.dto.EndResponse
import com.dalrivan.speakly.feature.microfix.remote.dto.MessageResponse
import com.dalrivan.speakly.feature.microfix.remote.dto.ResumeResponse
import com.dalrivan.speakly.feature.microfix.remote.dto.StartResponse
import kotlinx.coroutines.flow.Flow

interface MicroFixRepository {
    fun fetchResumeFor(id: Long, message: String): Flow<Resource<MessageResponse>>
    /**
     * The result type is nullable so that a session lookup with no saved data can still emit a
     * Resource rather than fail.
     */
    fun fetchCachedResume(id: Long): Flow<Resource<ResumeResponse?>>
    fun fetchResumeOptions(id: Long, include: Boolean, sessionActive: Boolean): Flow<Resource<EndResponse>>

    /**
     * Returns whatever setResumeResponse last stored, or null if nothing has been stored yet.
     */
    fun getResumeResponse(): ResumeResponse?
    fun fetchMicroFix(id: Long): Flow<Resource<DisableResponse>>

    fun submitAnswer(id: Long, answer: String): Flow<Resource<StartResponse>>
    fun fetchProgress(id: Long): Flow<Resource<AvailabilityResponse>>
    /**
     * Passing null clears the stored value.
     */
    fun setResumeResponse(resumeResponse: ResumeResponse?)
}
