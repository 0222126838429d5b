package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarterLanguage
import kotlinx.coroutines.CoroutineScope

/**
 * User picked a different language from the ideas-sheet dropdown; shows the
 * ideas for that language.
 */
internal class CommunityChatViewModelOnConversationIdeasLanguageSelectedClosure3(
    private val partnerId: Long,
    private val conversationId: Long,
    private val language: ConversationStarterLanguage,
    private val model: CommunityChatViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs for the language chosen in the dropdown, not the resolved default language.
     */
    override suspend fun invoke(scope: CoroutineScope)
    {
        model.showIdeasForLanguage(partnerId, conversationId, language)
    }
}
