/*
 * Contract for a grammar practice session: four calls, each returning a Flow of Resource, start,
 * resume, message and finish a session. In-memory holders keep the chosen topic, a resume response
 * and two state flows that every caller shares.
 */
package com.dalrivan.speakly.feature.grammarpractice.repository

import com.dalrivan.speakly.feature.grammarpractice.remote.dto.ResumeResponse
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarTopic
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.EndResponse
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.MessageResponse
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.StartResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

interface GrammarPracticeRepository {

    fun startPractice(
        flangId: Long,
        topicTitle: String,
        topicDescription: String?
    ): Flow<Resource<StartResponse>>

    /**
     * Only this call's payload type is nullable.
     */
    fun resumePractice(id: Long): Flow<Resource<ResumeResponse?>>

    fun sendMessage(
        id: Long,
        message: String
    ): Flow<Resource<MessageResponse>>

    fun finishPractice(
        id: Long,
        completed: Boolean,
        abandoned: Boolean
    ): Flow<Resource<EndResponse>>

    /**
     * These are returned as mutable flows, so any caller can both observe and set them.
     */
    fun getPracticeFlow(): MutableStateFlow<GrammarTopic?>
    fun getLoadingFlow(): MutableStateFlow<Boolean>
    fun getTopic(): GrammarTopic?
    fun setTopic(topic: GrammarTopic?)

    fun getResumeResponse(): ResumeResponse?
    fun setResumeResponse(resumeResponse: ResumeResponse?)
}
