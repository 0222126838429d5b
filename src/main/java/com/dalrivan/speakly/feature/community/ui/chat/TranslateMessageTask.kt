/*
 * Translates one message and tracks it in the UI state's translations map. The entry first goes to
 * Loading, then to Shown with the text or to Error, or it is removed when the limit is reached. A
 * repository exception is caught, logged and turned into a null result, which ends up as Error.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.MessageTranslationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.updateAndGet

internal class TranslateMessageTask(
    private val scope: CoroutineScope,
    private val viewModel: CommunityChatViewModel,
    private val messageId: Long,
    private val conversationId: Long
) {
    suspend fun run() {
        // Adding to the map replaces any earlier entry for this message, so a retry after Error
        // shows Loading again.
        viewModel._uiState.updateAndGet { currentState ->
            currentState.copy(translations = currentState.translations + (messageId to MessageTranslation.Loading))
        }
        val result = viewModel.communityChatRepository.runCatching {
            translateMessage(conversationId, messageId)
        }.onFailure {
            scope.logEvent("[community-chat] translate failed: " + it.message)
        }.getOrNull()

        // This branch returns early. The entry is dropped instead of being set to Error, and only
        // an event is sent.
        if (result is MessageTranslationResult.LimitReached) {
            scope.logEvent("[community-chat] daily translation limit reached, opening paywall")
            viewModel._uiState.updateAndGet { currentState ->
                currentState.copy(translations = currentState.translations - messageId)
            }
            viewModel._uiEvents.tryEmit(Unit)
            return
        }

        viewModel._uiState.updateAndGet { currentState ->
            val updated = when (result) {
                is MessageTranslationResult.Translated -> {
                    // The translated text is also stored in pendingReactions, keyed by the message
                    // id.
                    viewModel.pendingReactions[messageId] = result.translation
                    currentState.copy(translations = currentState.translations + (messageId to MessageTranslation.Shown(result.translation)))
                }
                else -> currentState.copy(translations = currentState.translations + (messageId to MessageTranslation.Error))
            }
            updated
        }
    }
}
