package com.dalrivan.speakly.feature.aitutorchat.repository

import com.dalrivan.speakly.feature.aitutorchat.model.ConversationPracticeResponse
import com.dalrivan.speakly.feature.aitutorchat.model.ConversationPracticeResumeResponse
import kotlinx.coroutines.flow.Flow

/**
 * Each fetch returns an untyped Flow, so callers must cast the emitted items. The three vars hold
 * in-memory state and start as null.
 */
interface AiTutorChatRepository {
    fun fetchReply(practiceId: Long, message: String): Flow<*>

    fun fetchPracticeOptions(practiceId: Long, kakaoAuth: Boolean, googleAuth: Boolean): Flow<*>

    fun fetchPractice(practiceId: Long): Flow<*>

    fun fetchPracticeTurn(practiceId: Long, turnId: Long): Flow<*>

    fun fetchPracticeHistory(practiceId: Long): Flow<*>

    var resume: ConversationPracticeResumeResponse?

    var practice: ConversationPracticeResponse?

    var previousPractice: ConversationPracticeResponse?
}
