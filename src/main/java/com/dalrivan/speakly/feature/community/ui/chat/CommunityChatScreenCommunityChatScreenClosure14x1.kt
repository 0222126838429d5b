/*
 * Reloads conversation ideas for the selected language. When refresh is locked on the sheet, it
 * instead logs the attempt and emits a navigation event, which the log message calls opening the
 * paywall.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CommunityChatScreenCommunityChatScreenClosure14x1(
    private val viewModel: CommunityChatViewModel,
) : () -> Unit {
    override fun invoke() {
        refreshIdeas()
    }

    fun refreshIdeas() {
        val current = viewModel._uiState.value.ideasSheet ?: return
        // The locked path never changes the sheet state.
        if (current.refreshLocked) {
            viewModel.logEvent("[community-ideas] refresh by a free user, opening paywall")
            viewModel._navigationEvents.tryEmit(Unit)
            return
        }
        // Missing ids or language return before the state changes, so the old ideas stay visible.
        val id = viewModel.conversationId ?: return
        val anchorId = viewModel.ideasAnchorId ?: return
        val language = current.selectedLanguage ?: return
        // The existing content is replaced by Loading before the refresh task is launched.
        viewModel._uiState.update {
            it.copy(
                ideasSheet = current.copy(
                    content = ConversationIdeasContent.Loading,
                )
            )
        }
        viewModel.viewModelScope.launch { RefreshConversationIdeasTask(id, anchorId, language, viewModel).run() }
    }
}
