/*
 * Prefetch strategy for a lazy list, driven only by scroll events. On each scroll it schedules one
 * item next to the visible range, and it can be switched off through paused.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListPrefetchScope
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope

@OptIn(ExperimentalFoundationApi::class)
internal class PausablePrefetchStrategy : LazyListPrefetchStrategy {
    /**
     * Volatile, so a write from another thread is seen by onScroll. Setting it stops new
     * scheduling but leaves any pending prefetch in place.
     */
    @Volatile var paused = false
    private var prefetchHandle: LazyLayoutPrefetchState.PrefetchHandle? = null
    /**
     * Index of the item last scheduled from onScroll; repeated scrolls toward the same item do not
     * schedule it again.
     */
    private var lastIndex = 0

    override fun LazyListPrefetchScope.onScroll(delta: Float, layoutInfo: LazyListLayoutInfo) {
        if (paused || layoutInfo.visibleItemsInfo.isEmpty()) return
        // With visible items 4..7, a delta of -10 targets item 8 and a delta of 10 targets item 3.
        val nextItem = if (delta < 0) {
            layoutInfo.visibleItemsInfo.last().index + 1
        } else {
            layoutInfo.visibleItemsInfo.first().index - 1
        }
        // Cancelling the old handle first means onScroll keeps at most one pending prefetch.
        if (nextItem in 0 until layoutInfo.totalItemsCount && nextItem != lastIndex) {
            prefetchHandle?.cancel()
            lastIndex = nextItem
            prefetchHandle = schedulePrefetch(nextItem)
        }
    }

    override fun LazyListPrefetchScope.onVisibleItemsUpdated(layoutInfo: LazyListLayoutInfo) {
        // Prefetching is driven by onScroll only.
    }

    override fun NestedPrefetchScope.onNestedPrefetch(firstVisibleItemIndex: Int) {
        // Schedules the first visible item and the one after it.
        repeat(2) { offset -> schedulePrefetch(firstVisibleItemIndex + offset) }
    }
}
