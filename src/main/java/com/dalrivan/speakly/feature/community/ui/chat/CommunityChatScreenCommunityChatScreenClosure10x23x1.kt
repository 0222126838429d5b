/*
 * Runs as a suspend effect that calls the given action when the observed chat state shows that a
 * report was sent.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class CommunityChatScreenCommunityChatScreenClosure10x23x1(
    private val onAction: () -> Unit,
    private val uiState: MutableState<ChatUiState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The check is made once per run, and a false flag does nothing.
        if (uiState.value.reportSent) {
            onAction()
        }
    }
}
