/*
 * Hands a message id to the view model's jumpToMessage, always with false as its flag.
 */
package com.dalrivan.speakly.feature.community.ui.chat

internal class CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x9x1(
    private val viewModel: CommunityChatViewModel,
) : (Long) -> Unit {
    override fun invoke(messageId: Long) = viewModel.jumpToMessage(messageId, false)
}
