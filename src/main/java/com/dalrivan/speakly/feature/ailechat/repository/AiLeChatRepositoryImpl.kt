/*
 * Implements the repository by passing each remote data-source result through mapToResource and
 * processErrors, then through flowOn with dispatcherProvider.ioScheduler. The class holds no state
 * of its own, and every call builds a new flow chain with the same three steps.
 */
package com.dalrivan.speakly.feature.ailechat.repository

import javax.inject.Inject
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.processErrors
import com.dalrivan.speakly.feature.ailechat.remote.AiLeChatRemoteDataSource
import kotlinx.coroutines.flow.flowOn

class AiLeChatRepositoryImpl @Inject constructor(
    private val remoteDataSource: AiLeChatRemoteDataSource,
    private val dispatcherProvider: DispatcherProvider
) : AiLeChatRepository {

    /**
     * flowOn sits last, so the remote call and both mapping steps run on ioScheduler, while
     * collection stays in the caller's context.
     */
    override fun startSession(exerciseId: Long, flang: Long, blang: Long, useFlang: Boolean) =
        remoteDataSource.startSession(exerciseId, flang, blang, useFlang).mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)

    override fun endSession(exerciseId: Long, sessionId: Long) =
        remoteDataSource.endSession(exerciseId, sessionId).mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)

    override fun sendTurn(exerciseId: Long, sessionId: Long, message: String) =
        remoteDataSource.sendTurn(exerciseId, sessionId, message).mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)

    /**
     * Routed to updateLanguage rather than to startSession's remote call, passing the existing
     * sessionId together with the language settings.
     */
    override fun startSessionWithIds(exerciseId: Long, sessionId: Long, flang: Long, blang: Long, useFlang: Boolean) =
        remoteDataSource.updateLanguage(exerciseId, sessionId, flang, blang, useFlang).mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)
}
