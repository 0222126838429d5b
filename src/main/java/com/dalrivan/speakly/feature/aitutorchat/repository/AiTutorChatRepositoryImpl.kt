/*
 * Forwards each call to the remote data source and runs the returned flow through the same chain:
 * conversion into Resource, then processErrors, then flowOn with the IO dispatcher. Since flowOn
 * moves only the upstream, the remote call and both conversion steps run on that dispatcher, while
 * collection stays in the caller's context. No work starts until a flow is collected.
 */
package com.dalrivan.speakly.feature.aitutorchat.repository

import javax.inject.Inject
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.mapToOptionalResource
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.processErrors
import com.dalrivan.speakly.feature.aitutorchat.model.ConversationPracticeResponse
import com.dalrivan.speakly.feature.aitutorchat.model.ConversationPracticeResumeResponse
import com.dalrivan.speakly.feature.aitutorchat.remote.AiTutorChatRemoteDataSource
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.aitutorchat.model.EndSessionResponse
import com.dalrivan.speakly.feature.aitutorchat.model.SelectTopicResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class AiTutorChatRepositoryImpl @Inject constructor(
    private val remoteDataSource: AiTutorChatRemoteDataSource,
    private val dispatcherProvider: DispatcherProvider,
) : AiTutorChatRepository {

    override fun fetchReply(practiceId: Long, message: String): Flow<Resource<SelectTopicResponse>> {
        return remoteDataSource.sendMessage(practiceId, message)
            .mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)
    }

    override fun fetchPracticeOptions(
        practiceId: Long,
        kakaoAuth: Boolean,
        googleAuth: Boolean
    ): Flow<Resource<EndSessionResponse>> {
        // This call ends the session on the remote source and passes both auth flags through
        // unchanged.
        return remoteDataSource.endSession(
            practiceId,
            kakaoAuth,
            googleAuth,
        )
            .mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)
    }

    /**
     * Uses the optional mapping so that a null saved session matches the nullable payload in the
     * return type.
     */
    override fun fetchPractice(practiceId: Long): Flow<Resource<ConversationPracticeResumeResponse?>> {
        return remoteDataSource.getSavedSession(practiceId)
            .mapToOptionalResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)
    }

    override fun fetchPracticeTurn(
        practiceId: Long,
        turnId: Long
    ): Flow<Resource<SelectTopicResponse>> {
        // Selecting a topic for the given turn is what produces this turn response.
        return remoteDataSource.selectTopic(practiceId, turnId)
            .mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)
    }

    override fun fetchPracticeHistory(practiceId: Long): Flow<Resource<ConversationPracticeResponse>> {
        // The history comes from createConversationPractice for the given practiceId.
        return remoteDataSource.createConversationPractice(practiceId)
            .mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)
    }

    /**
     * This is a plain property that no method here reads or writes, so it stays null until a
     * caller assigns it.
     */
    override var resume: ConversationPracticeResumeResponse? = null

    override var practice: ConversationPracticeResponse? = null

    override var previousPractice: ConversationPracticeResponse? = null
}
