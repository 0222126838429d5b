/*
 * Suspend effect that repositions the chat list after the messages change. It reads the current
 * messages and loading flag from shared Compose state. If the count still equals the captured
 * messageCount, it only pins the list to the end, and only while the view model reports a session
 * load. Otherwise it jumps to a pivot message.
 */
package com.dalrivan.speakly.feature.microfix.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.dalrivan.speakly.feature.aitutorchat.ui.scrollToEnd
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

internal class MicroFixChatScreenChatScreenClosure2x3x1(
    private val messageCount: Int,
    private val viewModel: MicroFixChatViewModel,
    private val listState: LazyListState,
    private val messagesState: MutableState<List<MicroFixChatViewModel.UiMessage>>,
    private val isLoading: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val messages = messagesState.value

        // There is nothing to position while the list is empty or a reply is loading.
        if (messages.isEmpty() || isLoading.value) return
        if (messages.size == messageCount) {
            if (viewModel.isSessionLoading) {
                // Each change in item count scrolls to the end again, for at most 1500 ms. After
                // that the timeout returns null and the effect ends.
                withTimeoutOrNull(1500) {
                    snapshotFlow { listState.layoutInfo.totalItemsCount }.collect {
                        listState.scrollToEnd(animate = false)
                    }
                }
            }
            return
        }

        // Scroll to the last user message, or to the first message of the trailing non-user run
        val pivot = if (messages.last().isUser) {
            messages.size - 1
        } else {
            var index = messages.size - 1
            // Example: user, bot, bot gives 2, then 1, and stops at the user message, so the first
            // bot reply is shown.
            while (index > 0 && !messages[index - 1].isUser) index--
            index
        }
        listState.scrollToItem(index = pivot)
    }
}
