/*
 * Cancels a pending correction by clearing `correcting` in the UI state and leaving every other
 * field as it was.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import kotlinx.coroutines.flow.update

class CommunityChatScreenCommunityChatScreenClosure10x20x1x2x1(
    private val viewModel: CommunityChatViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel._uiState.update { it.copy(correcting = null) }
    }
}
