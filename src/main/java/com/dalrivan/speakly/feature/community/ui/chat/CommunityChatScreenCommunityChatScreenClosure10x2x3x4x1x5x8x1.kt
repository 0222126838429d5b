/*
 * Passes the given chat message to the view model's setReplyDraft and touches no state itself.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage

internal class CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x8x1(
    private val viewModel: CommunityChatViewModel,
) : (ChatMessage) -> Unit {
    override fun invoke(message: ChatMessage) = viewModel.setReplyDraft(message)
}
