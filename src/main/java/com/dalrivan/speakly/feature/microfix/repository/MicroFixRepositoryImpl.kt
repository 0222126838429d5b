/*
 * Implements MicroFixRepository by passing each call to MicroFixRemoteDataSource and turning its
 * result into a Flow of Resource. Each chain runs mapToResource, or mapToOptionalResource for the
 * saved session, then processErrors, then flowOn with the provider's ioScheduler. The single
 * mutable field, resumeResponse, is separate from those flows. Only setResumeResponse writes it,
 * so a caller has to store a result before getResumeResponse returns non-null.
 */
package com.dalrivan.speakly.feature.microfix.repository

import javax.inject.Inject
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.mapToOptionalResource
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.processErrors
import com.dalrivan.speakly.feature.microfix.remote.MicroFixRemoteDataSource
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.microfix.remote.dto.AvailabilityResponse
import com.dalrivan.speakly.feature.microfix.remote.dto.DisableResponse
import com.dalrivan.speakly.feature.microfix.remote.dto.EndResponse
import com.dalrivan.speakly.feature.microfix.remote.dto.MessageResponse
import com.dalrivan.speakly.feature.microfix.remote.dto.ResumeResponse
import com.dalrivan.speakly.feature.microfix.remote.dto.StartResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class MicroFixRepositoryImpl @Inject constructor(
    private val remoteDataSource: MicroFixRemoteDataSource,
    private val dispatcherProvider: DispatcherProvider,
) : MicroFixRepository {

    /**
     * Plain in-memory field that lives as long as this instance.
     */
    private var resumeResponse: ResumeResponse? = null

    override fun fetchResumeFor(
        id: Long,
        message: String,
    ): Flow<Resource<MessageResponse>> {
        // flowOn is placed last so the mapping and processErrors also run on ioScheduler, since
        // flowOn moves everything upstream of it.
        return remoteDataSource.sendMessage(id, message).mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)
    }

    override fun fetchCachedResume(
        id: Long,
    ): Flow<Resource<ResumeResponse?>> {
        // The optional mapping keeps a null session as a valid Resource value instead of treating
        // it as an error.
        return remoteDataSource.getSavedSession(id).mapToOptionalResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)
    }

    override fun fetchResumeOptions(
        id: Long,
        include: Boolean,
        sessionActive: Boolean
    ): Flow<Resource<EndResponse>> {
        // Both flags are forwarded unchanged to endSession, in the same order.
        return remoteDataSource.endSession(id, include, sessionActive).mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)
    }

    override fun getResumeResponse(): ResumeResponse? = resumeResponse

    override fun fetchMicroFix(id: Long): Flow<Resource<DisableResponse>> {
        return remoteDataSource.disable(id).mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)
    }

    override fun submitAnswer(
        id: Long,
        answer: String,
    ): Flow<Resource<StartResponse>> {
        return remoteDataSource.startSession(id, answer).mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)
    }

    override fun fetchProgress(id: Long): Flow<Resource<AvailabilityResponse>> {
        return remoteDataSource.checkAvailability(id).mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)
    }

    /**
     * The field is overwritten directly, so the latest call wins and null resets it.
     */
    override fun setResumeResponse(resumeResponse: ResumeResponse?) {
        this.resumeResponse = resumeResponse
    }
}
