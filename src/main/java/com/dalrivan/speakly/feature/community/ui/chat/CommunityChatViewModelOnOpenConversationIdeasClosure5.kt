/*
 * Fills the conversation ideas sheet in one of three ways. It writes an empty Ideas content when
 * no reply language resolves. It writes Locked for non-premium users whose conversation already
 * used an idea. Otherwise it delegates to showIdeasForLanguage with the resolved language.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Resolves the reply language and shows the ideas for it. For non-premium
 * users who already sent an idea in this conversation, the sheet switches to
 * the locked state instead.
 */
internal class CommunityChatViewModelOnOpenConversationIdeasClosure5(
    private val model: CommunityChatViewModel,
    private val partnerId: Long?,
    private val conversationId: Long?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope)
    {
        val language = model.resolveIdeasLanguage()
        if (language == null) {
            scope.logEvent("[community-ideas] no reply language available")
            model._uiState.update { state ->
                val sheet = state.ideasSheet
                // In both early-exit branches a closed sheet (null) is left unchanged, so this
                // path never opens the sheet.
                if (sheet != null) {
                    state.copy(
                        ideasSheet = sheet.copy(
                            content = ConversationIdeasContent.Ideas(
                                ideas = emptyList(),
                                failedCount = 3,
                                retrying = false,
                            ),
                        )
                    )
                } else {
                    state
                }
            }
            return
        }

        // A null premium status counts as not premium, so an unknown status still goes through the
        // locked check.
        val isPremium = model.uiState.value.isPremium == true
        // Premium users short-circuit past the repository call; non-premium users need a non-null
        // partnerId, or the `!!` throws.
        if (!isPremium && model.communityChatRepository.isConversationIdeaUsed(partnerId!!)) {
            scope.logEvent("[community-ideas] an idea was already sent in this conversation, showing locked ideas")
            model.loadFreeTrialAvailability()
            model._uiState.update { state ->
                val sheet = state.ideasSheet
                if (sheet != null) {
                    state.copy(
                        ideasSheet = sheet.copy(
                            content = ConversationIdeasContent.Locked,
                            refreshLocked = true,
                        )
                    )
                } else {
                    state
                }
            }
            return
        }

        // Both ids must be non-null here; either one being null throws NullPointerException.
        model.showIdeasForLanguage(partnerId!!, conversationId!!, language)
    }
}
