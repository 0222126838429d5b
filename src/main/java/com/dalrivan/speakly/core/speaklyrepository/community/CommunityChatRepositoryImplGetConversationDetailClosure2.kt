/*
 * Declares an internal suspending function object that takes a CoroutineScope and returns a
 * ConversationDetail; its constructor is protected.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.ConversationDetail
import kotlinx.coroutines.CoroutineScope

internal class CommunityChatRepositoryImplGetConversationDetailClosure2 protected constructor() :
    suspend (CoroutineScope) -> ConversationDetail {

    override suspend fun invoke(scope: CoroutineScope): ConversationDetail {
        throw NullPointerException()
    }
}
