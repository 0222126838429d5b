/*
 * Suspend block that calls onReachedBottom when it runs, but only if the chat state reports the
 * partner as deleted.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class CommunityChatScreenCommunityChatScreenClosure10x18x1(
    val onReachedBottom: () -> Unit,
    val chatState: MutableState<ChatUiState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The scope argument is unused, and the flag is read at run time.
        if (chatState.value.partnerDeleted) {
            onReachedBottom()
        }
    }
}
