/*
 * Implements AiRepository by passing each remote flow through the shared mapToResource and
 * processErrors operators, then moving it to the IO dispatcher. Both methods build the same chain
 * and differ only in the remote call.
 */
package com.dalrivan.speakly.myaitutor.repository

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.processErrors
import com.dalrivan.speakly.myaitutor.model.StudyAreaChatMessageResponse
import com.dalrivan.speakly.myaitutor.model.StudyAreaChatStartResponse
import com.dalrivan.speakly.myaitutor.remote.AiRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class AiRepositoryImpl @Inject constructor(
    private val remoteDataSource: AiRemoteDataSource,
    private val dispatcherProvider: DispatcherProvider
) : AiRepository {

    /**
     * flowOn covers everything above it, so the remote request and both operators run on
     * ioScheduler while the collector keeps its own dispatcher. Nothing is sent until the flow is
     * collected.
     */
    override fun startChat(cardId: Long): Flow<Resource<StudyAreaChatStartResponse>> =
        remoteDataSource.startChat(cardId)
            .mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)

    override fun sendMessage(chatId: Long, message: String): Flow<Resource<StudyAreaChatMessageResponse>> =
        remoteDataSource.sendMessage(chatId, message)
            .mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)
}
