/*
 * Sets scrollToMessageId in the shared UI state to null and leaves every other field as it was.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import kotlinx.coroutines.flow.update

internal class CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x6x1(
    private val viewModel: CommunityChatViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel._uiState.update { it.copy(scrollToMessageId = null) }
    }
}
