/*
 * Scrolls the message list when its size differs from lastSize, aiming at the first message after
 * the newest label; empty lists and skipScroll return early.
 */
package com.dalrivan.speakly.feature.ailechat.ui

import androidx.compose.foundation.lazy.LazyListState

import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel

import kotlinx.coroutines.CoroutineScope

internal class AiLeChatScreenMessageListClosure1x1(
    private val messages: List<AiLeChatViewModel.UiMessage>,
    private val skipScroll: Boolean,
    private val lastSize: Int,
    private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (messages.isEmpty()) return
        if (skipScroll) return
        if (messages.size == lastSize) return

        // Scroll to the first message after the last label, or to the label itself if it is last.
        val targetIndex = if (messages.last().isLabel) {
            messages.lastIndex
        } else {
            var index = messages.lastIndex
            // Example: with six messages and a label at index 3, index goes from 5 to 4 and stops
            // there; with no label at all it stops at 0.
            while (index > 0 && !messages[index - 1].isLabel) {
                index--
            }
            index
        }
        listState.animateScrollToItem(targetIndex, scrollOffset = 0)
    }
}
