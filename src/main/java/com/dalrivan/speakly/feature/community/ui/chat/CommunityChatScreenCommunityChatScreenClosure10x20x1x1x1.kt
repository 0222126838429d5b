package com.dalrivan.speakly.feature.community.ui.chat

import kotlinx.coroutines.flow.update

/**
 * Sends the corrected text (and its explanation) as a correction of the message in the `correcting` state; does nothing when no
 * message is being corrected.
 */
class CommunityChatScreenCommunityChatScreenClosure10x20x1x1x1(
    private val viewModel: CommunityChatViewModel,
) : (String, String) -> Unit {
    override fun invoke(objectUrl: String, caption: String) {
        val target = viewModel._uiState.value.correcting ?: return
        val cleanUrl = objectUrl.trim()
        // A blank or whitespace-only URL sends nothing and leaves correcting mode on.
        if (cleanUrl.isEmpty()) return
        viewModel.conversationChannel?.sendImage(
            target.id,
            target.text.orEmpty(),
            cleanUrl,
            caption.trim().ifEmpty { null },
        )
        // Correcting mode ends even when `conversationChannel` is null and nothing was sent.
        viewModel._uiState.update { it.copy(correcting = null) }
    }
}
