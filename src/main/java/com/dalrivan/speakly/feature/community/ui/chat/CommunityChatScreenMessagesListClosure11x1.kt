/*
 * Animates the chat list back to index 0 only when a scroll was requested, the list is visible and
 * the user is already near that end.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class CommunityChatScreenMessagesListClosure11x1(
    private val shouldScroll: Boolean,
    private val listState: LazyListState,
    private val visible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (shouldScroll && visible.value) {
            // Indices 0 to 2 count as near the end, so a user at index 10 keeps their position.
            if (listState.firstVisibleItemIndex <= 2) {
                listState.animateScrollToItem(0, 0)
            }
        }
    }
}
