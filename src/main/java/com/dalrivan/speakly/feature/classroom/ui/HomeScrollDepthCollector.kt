/*
 * Collects last-visible indices, sets the shared flag once the list leaves the top, and keeps the
 * largest index seen.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

internal class HomeScrollDepthCollector(
    private val listState: LazyListState,
    private val depthReached: BooleanArray,
    private val maxIndex: IntArray,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // A later first item or a nonzero offset counts as scrolled; the flag is never cleared
        // here.
        if (listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0) {
            depthReached[0] = true
        }
        // For example, emitted indices 3, 7, 5 leave maxIndex[0] at 7.
        if (value > maxIndex[0]) {
            maxIndex[0] = value
        }
    }
}
