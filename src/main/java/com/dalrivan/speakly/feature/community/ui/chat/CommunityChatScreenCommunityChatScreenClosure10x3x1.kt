/*
 * Hides the conversation-ideas tooltip in the UI state, then tells the repository that the ideas
 * announcement was dismissed.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import kotlinx.coroutines.flow.update

class CommunityChatScreenCommunityChatScreenClosure10x3x1(
    private val viewModel: CommunityChatViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel._uiState.update { it.copy(ideasTooltipVisible = false) }
        viewModel.communityChatRepository.dismissConversationIdeasAnnouncement()
    }
}
