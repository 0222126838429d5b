/*
 * Runs as a suspend block that turns the index of the last visible list item into a snapshot flow.
 * It passes each emitted index to HomeScrollDepthCollector, which writes to the same one-element
 * arrays.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

internal class ClassroomUiHomeScrollDepthTrackerClosure1x1(
    private val listState: LazyListState,
    private val depthReached: BooleanArray,
    private val maxIndex: IntArray,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow {
            // When no items are visible this yields index 0, not null, and snapshotFlow emits only
            // when the value changes.
            listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
        }.collect(HomeScrollDepthCollector(listState, depthReached, maxIndex))
    }
}
