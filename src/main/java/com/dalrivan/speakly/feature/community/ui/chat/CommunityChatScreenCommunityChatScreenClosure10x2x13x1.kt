/*
 * Clears the reply target from the UI state and leaves every other field as it was.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import kotlinx.coroutines.flow.update

internal class CommunityChatScreenCommunityChatScreenClosure10x2x13x1(
    private val model: CommunityChatViewModel,
) : () -> Unit {
    override operator fun invoke() {
        model._uiState.update { it.copy(reply = null) }
    }
}
