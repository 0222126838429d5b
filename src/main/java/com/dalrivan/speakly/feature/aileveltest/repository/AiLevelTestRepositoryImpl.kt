/*
 * Implements the repository by forwarding each call to the remote data source and sending the
 * resulting flow through the same three stages: mapToResource, processErrors, then flowOn with the
 * dispatcher provider's ioScheduler. The methods keep no state of their own, so the order of calls
 * is left to the caller.
 */
package com.dalrivan.speakly.feature.aileveltest.repository

import javax.inject.Inject
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.processErrors
import com.dalrivan.speakly.feature.aileveltest.remote.AiLevelTestRemoteDataSource
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.aileveltest.remote.dto.EndResponse
import com.dalrivan.speakly.feature.aileveltest.remote.dto.MessageResponse
import com.dalrivan.speakly.feature.aileveltest.remote.dto.StartResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class AiLevelTestRepositoryImpl @Inject constructor(
    private val remoteDataSource: AiLevelTestRemoteDataSource,
    private val dispatcherProvider: DispatcherProvider,
) : AiLevelTestRepository {

    override fun sendMessage(sessionId: Long, message: String): Flow<Resource<MessageResponse>> {
        // flowOn comes last so that the data source call and both mapping stages run in the
        // ioScheduler context, while the collector keeps its own context.
        return remoteDataSource.sendMessage(sessionId, message)
            .mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)
    }

    override fun startTest(chapterIndex: Int, flang: Long): Flow<Resource<StartResponse>> {
        // Arguments go to startSession in the same order they arrive: chapterIndex first, then
        // flang.
        return remoteDataSource.startSession(chapterIndex, flang)
            .mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)
    }

    override fun getInfo(flang: Long): Flow<Resource<EndResponse>> {
        // getInfo forwards flang to remoteDataSource.endSession and emits the resulting
        // EndResponse, not an InfoResponse.
        return remoteDataSource.endSession(flang)
            .mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)
    }
}
