package com.dalrivan.speakly.feature.ailechat.repository

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.processErrors
import com.dalrivan.speakly.feature.ailechat.remote.AiLeChatRemoteDataSource
import kotlinx.coroutines.flow.flowOn

/**
 * Every method follows the same chain: wrap the remote flow as a resource, then apply
 * processErrors, then flowOn.
 */
class AiLeChatRepositoryImpl(
    private val remoteDataSource: AiLeChatRemoteDataSource,
    private val dispatcherProvider: DispatcherProvider
) : AiLeChatRepository {

    /**
     * flowOn is applied last, so the remote call, the mapping and the error handling all run on
     * the IO dispatcher.
     */
    override fun startSession(userId: Long, flang: Long, blang: Long, useFlang: Boolean) =
        mapToResource(remoteDataSource.startSession(userId, flang, blang, useFlang))
            .processErrors()
            .flowOn(dispatcherProvider.getIoScheduler())

    override fun endSession(userId: Long, sessionId: Long) =
        mapToResource(remoteDataSource.endSession(userId, sessionId))
            .processErrors()
            .flowOn(dispatcherProvider.getIoScheduler())

    override fun sendTurn(userId: Long, sessionId: Long, message: String) =
        mapToResource(remoteDataSource.sendTurn(userId, sessionId, message))
            .processErrors()
            .flowOn(dispatcherProvider.getIoScheduler())

    /**
     * Calls updateLanguage with the given sessionId, so this changes an existing session's
     * languages instead of starting a new one.
     */
    override fun startSessionWithIds(userId: Long, sessionId: Long, flang: Long, blang: Long, useFlang: Boolean) =
        mapToResource(remoteDataSource.updateLanguage(userId, sessionId, flang, blang, useFlang))
            .processErrors()
            .flowOn(dispatcherProvider.getIoScheduler())
}
