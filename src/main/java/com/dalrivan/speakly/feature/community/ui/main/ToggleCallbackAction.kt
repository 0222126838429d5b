package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.speaklymodel.community.CommunityConversation

/**
 * Zero-arg callback that passes its conversation to the given handler.
 */
class ToggleCallbackAction(
    private val onToggle: (CommunityConversation) -> Unit,
    private val conversation: CommunityConversation,
) : () -> Unit {
    override fun invoke() {
        // Captures one conversation so the row can take a no-argument callback.
        onToggle(conversation)
    }
}
