/*
 * Retries loading conversation ideas. The current Ideas content is marked as retrying, the loaded
 * ideas and `failedCount` are kept, and `RetryConversationIdeasTask` runs in the view model's
 * scope.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CommunityChatScreenCommunityChatScreenClosure13x1(
    private val viewModel: CommunityChatViewModel,
) : () -> Unit {
    override fun invoke() {
        retryIdeas()
    }

    fun retryIdeas() {
        val current = viewModel._uiState.value.ideasSheet ?: return
        // Only Ideas content can be retried, so Loading, Locked and any other state return early.
        val content = current.content as? ConversationIdeasContent.Ideas ?: return
        // The `retrying` flag stops a second retry from starting while one is running.
        if (content.retrying) return
        val id = viewModel.conversationId ?: return
        val anchorId = viewModel.ideasAnchorId ?: return
        // Without a selected language there is nothing to request, and the state stays unchanged.
        val language = current.selectedLanguage ?: return
        viewModel._uiState.update {
            it.copy(
                ideasSheet = current.copy(
                    content = ConversationIdeasContent.Ideas(
                        ideas = content.ideas,
                        failedCount = content.failedCount,
                        retrying = true,
                    ),
                )
            )
        }
        // The state already shows `retrying` before the task starts.
        viewModel.viewModelScope.launch { RetryConversationIdeasTask(id, anchorId, language, viewModel).run() }
    }
}
