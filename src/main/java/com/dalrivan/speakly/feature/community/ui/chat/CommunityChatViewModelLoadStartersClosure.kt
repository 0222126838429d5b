/*
 * Loads conversation starters for one partner and language into the view model's UI state. It
 * marks starters Loading, fetches them by partner id and language id, and publishes Content, or
 * Error when the fetch fails. The scope is used only for logging.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarter
import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarterLanguage
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class CommunityChatViewModelLoadStartersClosure(
    private val model: CommunityChatViewModel,
    private val partnerId: Long,
    private val language: ConversationStarterLanguage,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope)
    {
        model._uiState.update { state -> state.copy(starters = StartersState.Loading) }

        // A null result marks a failed fetch and is turned into Error below.
        val starters: List<ConversationStarter>? = try {
            val loaded = model.communityRepository.getConversationStarters(partnerId, language.id)
            if (model.isInterfaceLanguage(language.code)) {
                // Keep the first two fields of each starter, clear the last two.
                loaded.map { starter -> starter.copy(starter.component1(), starter.component2(), null, null) }
            } else {
                loaded
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled load stops instead of showing Error.
            throw e
        } catch (e: Exception) {
            scope.logEvent("[community-chat] failed to load starters: " + e.message)
            null
        }

        // An empty list from the repository still becomes Content with no items, not Error.
        model._uiState.update { state ->
            state.copy(
                starters = if (starters == null) StartersState.Error else StartersState.Content(starters)
            )
        }
    }
}
