/*
 * Animates the chat list back to index 0 when text is present. It does nothing if the list is
 * hidden or the text is null.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class CommunityChatScreenMessagesListClosure13x1(
    private val text: String?,
    private val listState: LazyListState,
    private val visible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!visible.value || text == null) return
        // As in the shouldScroll variant, indices 0 to 2 scroll and anything further keeps the
        // user's reading position.
        if (listState.firstVisibleItemIndex <= 2) {
            listState.animateScrollToItem(0, 0)
        }
    }
}
