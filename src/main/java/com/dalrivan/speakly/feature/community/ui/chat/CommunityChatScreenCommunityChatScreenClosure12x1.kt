/*
 * Applies a tapped conversation idea. The click is posted to the tracker, the idea becomes the
 * input draft, the language and ideas sheets close, and a typing status is sent.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.speaklymodel.community.ChatTypingStatus
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import kotlinx.coroutines.flow.update

class CommunityChatScreenCommunityChatScreenClosure12x1(
    private val viewModel: CommunityChatViewModel,
) : (String) -> Unit {
    override fun invoke(idea: String) {
        viewModel.screenViewTracker.postEvent(
            ScreenView.CommunityConversation,
            ScreenAction.AI_SUGGESTION_CLICK,
        )
        // The chosen idea becomes the draft and the ideas sheet closes.
        viewModel._uiState.update {
            // The draft keeps at most the first 2000 characters, so a 2500-character idea becomes
            // 2000 characters.
            it.copy(
                input = idea.take(2000),
                showLanguageSheet = false,
                ideasSheet = null,
            )
        }
        // The typing status goes out after the state update, so the draft is already in place.
        viewModel.notifyOwnTyping(ChatTypingStatus.Typing)
    }
}
