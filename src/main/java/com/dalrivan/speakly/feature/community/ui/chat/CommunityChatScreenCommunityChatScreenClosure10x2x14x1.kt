/*
 * Scrolls to and highlights the message being replied to, and does nothing when no reply target is
 * set.
 */
package com.dalrivan.speakly.feature.community.ui.chat

internal class CommunityChatScreenCommunityChatScreenClosure10x2x14x1(
    private val model: CommunityChatViewModel,
) : () -> Unit {
    override operator fun invoke() {
        val replyTarget = model._uiState.value.reply?.target ?: return
        model.jumpToMessage(replyTarget.id, highlight = true)
    }
}
