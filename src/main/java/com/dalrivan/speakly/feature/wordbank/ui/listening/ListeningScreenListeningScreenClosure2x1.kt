/*
 * Turns list layout changes into end-of-list flags for AutoAdvanceCollector; snapshotFlow drops
 * repeats, so staying at the end emits true only once.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel

import kotlinx.coroutines.CoroutineScope

internal class ListeningScreenListeningScreenClosure2x1(
	private val listState: LazyListState,
	private val viewModel: ListeningViewModel
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Emits whether the last item of the list is visible
		snapshotFlow {
			val layoutInfo = listState.layoutInfo
			val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
			// With 10 items and index 9 last visible, 9 >= 9 is true; an empty list gives -1 >=
			// -1, also true.
			lastVisible >= layoutInfo.totalItemsCount - 1
		}
			.collect(AutoAdvanceCollector(viewModel))
	}
}
