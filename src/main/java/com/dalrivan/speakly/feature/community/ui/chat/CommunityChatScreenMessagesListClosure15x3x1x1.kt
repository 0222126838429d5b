/*
 * Animates the chat list to its first item with zero offset every time, without the near-end
 * checks that the other scroll closures make.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class CommunityChatScreenMessagesListClosure15x3x1x1(
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Index 0 is the newest message
        listState.animateScrollToItem(0, 0)
    }
}
