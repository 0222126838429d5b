/*
 * Suspends until cancelled, calling ScrollToEndCollector with the list's total item count first as
 * read and then each time that count changes.
 */
package com.dalrivan.speakly.feature.sentencechallenge.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

internal suspend fun scrollOnLayoutChange(listState: LazyListState) {
    snapshotFlow { listState.layoutInfo.totalItemsCount }.collect(ScrollToEndCollector(listState))
}
