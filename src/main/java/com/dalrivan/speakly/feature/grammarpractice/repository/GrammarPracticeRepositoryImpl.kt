/*
 * Implements the repository by passing each session call straight to the remote data source. Each
 * resulting flow goes through mapToResource, or mapToOptionalResource for resume, then
 * processErrors, and the upstream work moves onto the provider's dispatcher. The topic, the resume
 * response and both state flows live only in this instance, so callers share those values only
 * while they use the same instance.
 */
package com.dalrivan.speakly.feature.grammarpractice.repository

import javax.inject.Inject
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.mapToOptionalResource
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.processErrors
import com.dalrivan.speakly.feature.grammarpractice.remote.GrammarPracticeRemoteDataSource
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.ResumeResponse
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarTopic
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.EndResponse
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.MessageResponse
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.StartResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn

class GrammarPracticeRepositoryImpl @Inject constructor(
    private val remoteDataSource: GrammarPracticeRemoteDataSource,
    private val dispatcherProvider: DispatcherProvider
) : GrammarPracticeRepository {
    /**
     * Plain in-memory fields: each getter returns whatever the matching setter stored last, and
     * null before any call.
     */
    private var topic: GrammarTopic? = null
    private var resumeResponse: ResumeResponse? = null
    /**
     * These start as null and false; nothing in this class writes them afterwards, only callers
     * that hold the returned instances.
     */
    private val practiceFlow = MutableStateFlow<GrammarTopic?>(null)
    private val loadingFlow = MutableStateFlow(false)

    override fun getTopic(): GrammarTopic? {
        return topic
    }

    override fun setTopic(topic: GrammarTopic?) {
        this.topic = topic
    }

    override fun startPractice(
        flangId: Long,
        topicTitle: String,
        topicDescription: String?
    ): Flow<Resource<StartResponse>> {

        // flowOn applies to the operators above it, so the remote call, the mapping and the error
        // handling all run on the provider's io dispatcher while collection stays in the caller's
        // context.
        return remoteDataSource.startSession(flangId, topicTitle, topicDescription)
            .mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)
    }

    override fun resumePractice(id: Long): Flow<Resource<ResumeResponse?>> {
        return remoteDataSource.getSavedSession(id)
            .mapToOptionalResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)
    }

    override fun sendMessage(id: Long, message: String): Flow<Resource<MessageResponse>> {
        return remoteDataSource.sendMessage(id, message)
            .mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)
    }

    override fun finishPractice(
        id: Long,
        completed: Boolean,
        abandoned: Boolean
    ): Flow<Resource<EndResponse>> {
        return remoteDataSource.endSession(id, completed, abandoned)
            .mapToResource()
            .processErrors()
            .flowOn(dispatcherProvider.ioScheduler)
    }

    /**
     * Returns the same instance on each call, so every collector sees the same values.
     */
    override fun getPracticeFlow() = practiceFlow

    override fun getLoadingFlow() = loadingFlow

    override fun getResumeResponse(): ResumeResponse? {
        return resumeResponse
    }

    override fun setResumeResponse(resumeResponse: ResumeResponse?) {
        this.resumeResponse = resumeResponse
    }
}
