/*
 * Switches the conversation-ideas sheet to another starter language. The choice is saved on the
 * view model. Unless the sheet is locked, the sheet then shows a loading state and a coroutine is
 * launched to fetch ideas for that language. `invoke` only delegates to `selectLanguage`.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarterLanguage
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CommunityChatScreenCommunityChatScreenClosure11x1(
    private val viewModel: CommunityChatViewModel,
) : (ConversationStarterLanguage) -> Unit {
    override fun invoke(language: ConversationStarterLanguage) {
        selectLanguage(language)
    }

    fun selectLanguage(language: ConversationStarterLanguage) {
        // With no ideas sheet open, there is nothing to update.
        val current = viewModel._uiState.value.ideasSheet ?: return
        // Picking the language that is already selected, compared by id, does nothing, so the same
        // ideas are not fetched twice.
        if (current.selectedLanguage?.id == language.id) return
        // The choice is saved before the locked check, so it is kept even when no fetch follows.
        viewModel.selectedStarterLanguage = language
        // A locked sheet only shows the new selection, and no request is launched.
        if (current.content == ConversationIdeasContent.Locked) {
            viewModel._uiState.update {
                it.copy(ideasSheet = current.copy(selectedLanguage = language))
            }
            return
        }
        // A missing conversation id or anchor id stops here, but only after the language was
        // already saved to the view model.
        val id = viewModel.conversationId ?: return
        val anchorId = viewModel.ideasAnchorId ?: return
        viewModel._uiState.update {
            it.copy(
                ideasSheet = current.copy(
                    content = ConversationIdeasContent.Loading,
                    selectedLanguage = language
                )
            )
        }
        // The closure gets the ids and the language as they were at tap time.
        viewModel.viewModelScope.launch(
            block = CommunityChatViewModelOnConversationIdeasLanguageSelectedClosure3(id, anchorId, language, viewModel)
        )
    }
}
