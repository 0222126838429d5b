package com.dalrivan.speakly.feature.grammarpractice.repository

import com.dalrivan.speakly.feature.grammarpractice.remote.dto.ResumeResponse
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarTopic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Network calls return cold flows of untyped results; topic, resume data and the two state flows
 * are shared state kept between screens.
 */
interface GrammarPracticeRepository {

    fun startPractice(
        flangId: Long,
        topicTitle: String,
        topicDescription: String?
    ): Flow<Any?>

    fun resumePractice(id: Long): Flow<Any?>

    fun sendMessage(
        id: Long,
        message: String
    ): Flow<Any?>

    fun finishPractice(
        id: Long,
        completed: Boolean,
        abandoned: Boolean
    ): Flow<Any?>

    /**
     * Returned as mutable so callers can both publish and observe practice state.
     */
    fun getPracticeFlow(): MutableStateFlow<Any?>
    fun getLoadingFlow(): MutableStateFlow<Boolean>
    fun getTopic(): GrammarTopic?
    fun setTopic(topic: GrammarTopic?)

    fun getResumeResponse(): ResumeResponse?
    fun setResumeResponse(resumeResponse: ResumeResponse?)
}
