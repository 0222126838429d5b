/*
 * Handles each change to the message input. It reports the first deletion made after ideas were
 * requested, stores the text, and either sends the Typing status or clears the typing state,
 * depending on whether the text is blank.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.speaklymodel.community.ChatTypingStatus
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import kotlinx.coroutines.flow.update

internal class CommunityChatScreenCommunityChatScreenClosure10x2x4x1(
    private val viewModel: CommunityChatViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        val uiState = viewModel._uiState
        // Reported once, the first time the flagged input gets shortened.
        if (viewModel.ideasRequested && !viewModel.ideasRefreshRequested && value.length < uiState.value.input.length) {
            viewModel.ideasRefreshRequested = true
            viewModel.screenViewTracker.postEvent(ScreenView.CommunityConversation, ScreenAction.AI_SUGGESTION_ERASE)
        }
        // This update must come after the deletion check, which compares against the old stored
        // input. Extra characters are dropped, so 2005 pasted characters keep the first 2000.
        uiState.update { it.copy(input = value.take(2000)) }
        if (value.isBlank()) {
            viewModel.ideasRequested = false
            viewModel.clearTypingState()
        } else {
            viewModel.notifyOwnTyping(ChatTypingStatus.Typing)
        }
    }

}
