/*
 * Implements the repository by forwarding each call to the remote data source and running the same
 * pipeline on the returned flow: convert results to Resource, apply the shared error handling,
 * then shift upstream work onto the IO dispatcher. Because flowOn sits last in each chain, the
 * network call, the mapping and the error processing all run on that dispatcher, while collectors
 * still receive values on their own context.
 */
package com.dalrivan.speakly.feature.sentencechallenge.repository

import javax.inject.Inject
import com.dalrivan.speakly.core.androidutils.mapToOptionalResource
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.processErrors
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.feature.sentencechallenge.remote.SentenceChallengeRemoteDataSource
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.EndResponse
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.MessageResponse
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.ResumeResponse
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.StartResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class SentenceChallengeRepositoryImpl @Inject constructor(
    private val remoteDataSource: SentenceChallengeRemoteDataSource,
    private val dispatcherProvider: DispatcherProvider
) : SentenceChallengeRepository {

    /**
     * Passes the id straight to the remote start call; the class keeps no state between calls, so
     * each method can be called on its own.
     */
    override fun startSession(sessionId: Long): Flow<Resource<StartResponse>> =
        remoteDataSource.startSession(sessionId)
            .mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)

    override fun sendMessage(
        sessionId: Long,
        message: String
    ): Flow<Resource<MessageResponse>> =
        remoteDataSource.sendMessage(sessionId, message)
            .mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)

    /**
     * Uses the optional mapping because the result type allows a null ResumeResponse; the remote
     * method it calls is getSavedSession.
     */
    override fun resumeSession(sessionId: Long): Flow<Resource<ResumeResponse?>> =
        remoteDataSource.getSavedSession(sessionId)
            .mapToOptionalResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)

    override fun endSession(
        sessionId: Long,
        xpAwarded: Boolean,
        xpAwardedNow: Boolean
    ): Flow<Resource<EndResponse>> =
        remoteDataSource.endSession(sessionId, xpAwarded, xpAwardedNow)
            .mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)
}
