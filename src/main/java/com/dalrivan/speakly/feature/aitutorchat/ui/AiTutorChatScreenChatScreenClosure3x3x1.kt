package com.dalrivan.speakly.feature.aitutorchat.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull


/**
 * Effect that scrolls the message list after the messages or busy flag change.
 */
internal class AiTutorChatScreenChatScreenClosure3x3x1(
    private val messageCount: Int,
    private val viewModel: AiTutorChatViewModel,
    private val listState: LazyListState,
    private val messagesState: State<List<AiTutorChatViewModel.UiMessage>>,
    private val isBusyState: State<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val messages = messagesState.value
        // No scrolling while the list is empty or while busy.
        if (messages.isEmpty() || isBusyState.value) return
        val size = messages.size
        // messageCount equal to the current size means no message was added since the last run.
        if (size == messageCount) {
            // No new message: keep the list pinned to its end for a short while
            if (viewModel.resumePending) {
                // Following stops after 1.5 seconds, and the return below runs whether or not the
                // timeout hit.
                withTimeoutOrNull(1500L) {
                    snapshotFlow { listState.layoutInfo.viewportSize.height }
                        .collect { listState.scrollToEnd(animate = false) }
                }
            }
            return
        }
        // Scroll to the latest user message, or to the top when there is none
        var targetIndex = size - 1
        val lastMessage = messages.last()
        if (!lastMessage.isUser) {
            // For a reply, this finds the newest message from the user, so
            // the user's question stays in view. Example: [user, bot] gives index 0.
            targetIndex = (size - 1 downTo 0)
                .firstOrNull { messages[it].isUser }
                ?: 0
        }
        listState.animateScrollToItem(targetIndex, 0)
    }
}
