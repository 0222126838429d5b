/*
 * Suspending effect body that scrolls a LazyListState toward newly arrived messages, using
 * countState to remember how many messages existed on the previous run.
 */
package com.dalrivan.speakly.feature.todaydiscovery.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.feature.todaydiscovery.model.DiscoveryMessage
import kotlinx.coroutines.CoroutineScope

internal class TodayDiscoveryScreenMessagesListClosure1x1(
    private val messages: List<DiscoveryMessage>,
    private val listState: LazyListState,
    private val countState: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (messages.isNotEmpty()) {
            val size = messages.size
            // This is the difference from the last recorded size. For example, size 5 after a
            // count of 2 gives 3 and targets index 2, while a count of 4 gives 1 and targets index
            // 4.
            val pinnedCount = size - countState.value
            // Scroll to the first new message when several arrived, otherwise to the last one.
            val targetIndex = when {
                pinnedCount >= 2 -> size - pinnedCount
                else -> size - 1
            }.coerceAtLeast(0)

            listState.animateScrollToItem(targetIndex, 0)
            // An empty list skips this block, so the recorded count is left unchanged.
            countState.value = size
        }
    }
}
