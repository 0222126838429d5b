package com.dalrivan.speakly.feature.wordbank.ui.listening

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel

internal class ScrollToNextItem(
	private val listState: LazyListState,
	private val prefetchStrategy: PausablePrefetchStrategy,
	private val viewModel: ListeningViewModel
) : suspend (Int) -> Unit {
	override suspend fun invoke(index: Int) {
		// Scrolls so the item after the given index sits at the top of the list; index 4 brings
		// item 5 to offset zero.
		val next = index + 1
		val layoutInfo = listState.layoutInfo
		val nextInfo = layoutInfo.visibleItemsInfo.firstOrNull { it.index == next }
		if (nextInfo != null) {
			// An offset of zero or less means the next item already starts at or above the top, so
			// no animation runs.
			if (nextInfo.offset > 0) {
				// Prefetching is held back while the list animates to the next item
				prefetchStrategy.paused = true
				try {
					listState.animateScrollBy(
						nextInfo.offset.toFloat(),
						spring()
					)
				} finally {
					prefetchStrategy.paused = false
				}
			}
		} else {
			// Jumps straight to the next index with offset zero when the item is not laid out.
			listState.scrollToItem(next, 0)
		}
		// Emitted after every path, including when no scrolling was needed; emit waits for the
		// playback step that is waiting on it.
		viewModel._scrollEvents.emit(Unit)
	}
}
