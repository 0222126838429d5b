/*
 * Handles a tap on a locked idea. It logs the tap, posts the try-free action to the screen
 * tracker, and then emits a navigation event, which the log message describes as opening the
 * paywall.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView

class CommunityChatScreenCommunityChatScreenClosure15x1(
    private val viewModel: CommunityChatViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.logEvent("[community-ideas] locked idea tapped, opening paywall")
        viewModel.screenViewTracker.postEvent(
            ScreenView.CommunityConversation,
            ScreenAction.AI_CONVERSATION_IDEAS_TRY_FREE,
        )
        viewModel._navigationEvents.tryEmit(Unit)
    }
}
