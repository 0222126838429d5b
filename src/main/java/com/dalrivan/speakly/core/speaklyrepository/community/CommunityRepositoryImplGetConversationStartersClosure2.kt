/*
 * Loads the conversation starters for a topic and target language, keeping only entries that have
 * text. A missing topic becomes an empty string. The Blang fields are passed through as received,
 * nulls included.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarter
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplGetConversationStartersClosure2(
    private val impl: CommunityRepositoryImpl,
    private val topicId: Long,
    private val targetLangId: Long,
) : suspend (CoroutineScope) -> List<ConversationStarter> {

    override suspend fun invoke(scope: CoroutineScope): List<ConversationStarter> {
        // let on a null text gives null, which mapNotNull drops. The remaining starters keep the
        // server's order.
        return impl.remoteDataSource.getConversationStarters(topicId, targetLangId).mapNotNull { c ->
            c.text?.let {
                ConversationStarter(
                    topic = c.topic ?: "",
                    text = it,
                    topicBlang = c.topicBlang,
                    textBlang = c.textBlang,
                )
            }
        }
    }
}
