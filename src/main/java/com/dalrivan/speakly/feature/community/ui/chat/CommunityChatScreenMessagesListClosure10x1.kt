/*
 * Scrolls the chat list to a requested message, then calls onComplete. With no jump it does
 * nothing. If the message is not in items, it skips the scroll but still completes.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class CommunityChatScreenMessagesListClosure10x1(
    private val jump: MessageJump?,
    private val items: List<ChatListItem>,
    private val listState: LazyListState,
    private val onComplete: () -> Unit,
    private val jumpState: MutableState<MessageJump?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (jump == null) return
        val index = items.indexOfFirst { it is ChatListItem.MessageItem && it.message.id == jump.messageId }
        if (index >= 0) {
            val layoutInfo = listState.layoutInfo
            val visible = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
            // An item that is cut off at either viewport edge does not count as fully visible.
            val fullyVisible = visible != null && visible.offset >= layoutInfo.viewportStartOffset &&
                visible.offset + visible.size <= layoutInfo.viewportEndOffset
            // The jump is published even when no scroll follows, and the nonce closure clears it
            // later.
            jumpState.value = jump
            // A reveal-only jump to a message that is already fully on screen keeps the scroll position
            if (!jump.revealOnly || !fullyVisible) {
                val viewportHeight = layoutInfo.viewportSize.height
                // The offset is minus 40% of the viewport height, so a 1000 px viewport gives -400
                // and the target sits inside the screen instead of at its edge.
                val desired = -(viewportHeight * 0.4f).toInt()
                listState.animateScrollToItem(index, desired)
            }
        }
        onComplete()
    }
}
