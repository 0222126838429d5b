/*
 * Dismisses the image action target by setting it to null, keeping the rest of the UI state.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import kotlinx.coroutines.flow.update

internal class CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x10x1(
    private val model: CommunityChatViewModel,
) : () -> Unit {
    override operator fun invoke() {
        model._uiState.update { it.copy(imageActionTarget = null) }
    }
}
