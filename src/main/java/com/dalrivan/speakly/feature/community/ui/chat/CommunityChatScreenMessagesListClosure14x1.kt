/*
 * Watches which list rows are on screen and passes each changed set of row indices to
 * VisibleMessageIdsCollector, which turns them into message ids. collect suspends for as long as
 * the calling coroutine runs.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

internal class CommunityChatScreenMessagesListClosure14x1(
    private val listState: LazyListState,
    private val onVisibleMessageIds: (List<Long>) -> Unit,
    private val items: List<ChatListItem>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow {
            // distinctUntilChanged drops layouts that show the same indices, so [3, 4, 5] seen
            // twice is reported once.
            listState.layoutInfo.visibleItemsInfo.map { it.index }
        }.distinctUntilChanged().collect(VisibleMessageIdsCollector(items, onVisibleMessageIds))
    }
}
