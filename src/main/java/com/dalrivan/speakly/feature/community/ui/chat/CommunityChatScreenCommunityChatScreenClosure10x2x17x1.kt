/*
 * Records a paste-into-text-area action on the community conversation screen. The screen and the
 * action are handed together to the screen view tracker.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView

internal class CommunityChatScreenCommunityChatScreenClosure10x2x17x1(
    private val model: CommunityChatViewModel,
) : () -> Unit {
    override operator fun invoke() {
        model.screenViewTracker.trackWithPairs(
            ScreenView.CommunityConversation,
            ScreenAction.PASTE_TEXT_AREA,
        )
    }
}
