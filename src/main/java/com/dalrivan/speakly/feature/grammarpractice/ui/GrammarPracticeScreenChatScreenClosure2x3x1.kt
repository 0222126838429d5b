package com.dalrivan.speakly.feature.grammarpractice.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

internal class GrammarPracticeScreenChatScreenClosure2x3x1(
    private val previousCount: Int,
    private val viewModel: GrammarPracticeViewModel,
    private val listState: LazyListState,
    private val messages: State<List<GrammarPracticeViewModel.UiMessage>>,
    private val isBusy: State<Boolean>
) : suspend (CoroutineScope) -> Unit {
    // Decide strategy for latest update: new user message -> scroll to last; new assistant message -> scroll to the start of that assistant message.
    override suspend fun invoke(scope: CoroutineScope) {
        val list = messages.value
        // With no messages there is nothing to position, and no repositioning happens while busy.
        if (list.isEmpty() || isBusy.value) return
        // An unchanged size means no new message arrived; only a reset session re-pins the list.
        if (list.size == previousCount) {
            // Keep the list pinned to its end while its size settles, bounded to 1500 ms.
            if (viewModel.isSessionReset) withTimeoutOrNull(1500L) {
                snapshotFlow { listState.layoutInfo.totalItemsCount }
                    .collect(ListSizeCollector(listState))
            }
            return
        }
        val lastIndex = list.lastIndex
        // An assistant reply may span several items, so walk back to the first of the trailing
        // non-user run. Example: user at 3 and assistant at 4 and 5 gives target 4.
        val target = if (list.last().isUser) lastIndex else run { var idx = lastIndex; while (idx > 0 && !list[idx - 1].isUser) idx--; idx }
        listState.animateScrollToItem(target, 0)
    }
}
