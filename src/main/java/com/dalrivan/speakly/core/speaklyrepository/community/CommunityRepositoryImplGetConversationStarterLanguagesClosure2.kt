/*
 * Maps the remote conversation-starter languages for one topic into model objects, keeping the
 * order the server sends. The id is passed through unchanged and a missing isCommon defaults to
 * false.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarterLanguage
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the conversation starter languages for [topicId], skipping entries without a code or name.
 */
internal class CommunityRepositoryImplGetConversationStarterLanguagesClosure2(
    private val impl: CommunityRepositoryImpl,
    private val topicId: Long,
) : suspend (CoroutineScope) -> List<ConversationStarterLanguage> {

    override suspend fun invoke(scope: CoroutineScope): List<ConversationStarterLanguage> {
        return impl.remoteDataSource.getConversationStarterLanguages(topicId).mapNotNull { lang ->
            val code = lang.code
            val name = lang.name
            // Both fields must be present. Because code and name are local vals, the check
            // smart-casts them to non-null for the constructor.
            if (code != null && name != null) {
                ConversationStarterLanguage(
                    id = lang.id,
                    code = code,
                    name = name,
                    isCommon = lang.isCommon ?: false,
                )
            } else {
                // Returning null drops an incomplete entry from the result instead of failing the
                // whole list.
                null
            }
        }
    }
}
