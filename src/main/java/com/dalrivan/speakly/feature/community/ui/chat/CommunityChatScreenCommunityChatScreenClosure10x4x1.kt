/*
 * Passes a tap straight to the view model handler that opens conversation ideas.
 */
package com.dalrivan.speakly.feature.community.ui.chat

class CommunityChatScreenCommunityChatScreenClosure10x4x1(
    private val viewModel: CommunityChatViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onOpenConversationIdeas()
    }
}
