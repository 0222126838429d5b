/*
 * Declares the tutor chat data layer, where five calls keyed by practiceId each return a cold
 * stream and three mutable properties hold practice data that none of the calls fill in.
 */
package com.dalrivan.speakly.feature.aitutorchat.repository

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.aitutorchat.model.ConversationPracticeResponse
import com.dalrivan.speakly.feature.aitutorchat.model.ConversationPracticeResumeResponse
import com.dalrivan.speakly.feature.aitutorchat.model.EndSessionResponse
import com.dalrivan.speakly.feature.aitutorchat.model.SelectTopicResponse
import kotlinx.coroutines.flow.Flow

/**
 * Each fetch returns a Flow of Resource. The three vars hold in-memory state and start as null.
 */
interface AiTutorChatRepository {
    fun fetchReply(practiceId: Long, message: String): Flow<Resource<SelectTopicResponse>>

    fun fetchPracticeOptions(practiceId: Long, kakaoAuth: Boolean, googleAuth: Boolean): Flow<Resource<EndSessionResponse>>

    /**
     * This is the only call whose Resource payload is nullable, so collectors must handle a result
     * with no resume data.
     */
    fun fetchPractice(practiceId: Long): Flow<Resource<ConversationPracticeResumeResponse?>>

    /**
     * Needs a turnId as well as the practice, and yields the same response type as fetchReply.
     */
    fun fetchPracticeTurn(practiceId: Long, turnId: Long): Flow<Resource<SelectTopicResponse>>

    fun fetchPracticeHistory(practiceId: Long): Flow<Resource<ConversationPracticeResponse>>

    /**
     * The setters belong to the contract, so any holder of the repository can replace these
     * values.
     */
    var resume: ConversationPracticeResumeResponse?

    var practice: ConversationPracticeResponse?

    var previousPractice: ConversationPracticeResponse?
}
