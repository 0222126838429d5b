/*
 * Collects the view model's infoEvents and hands each index to ScrollToNextItem, which scrolls the
 * list to the following item.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening

import androidx.compose.foundation.lazy.LazyListState

import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ListeningScreenListeningScreenClosure1x1(
	private val listState: LazyListState,
	private val prefetchStrategy: PausablePrefetchStrategy,
	private val viewModel: ListeningViewModel
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// With collectLatest, a newer event cancels any scroll still running.
		viewModel.infoEvents.collectLatest(
			ScrollToNextItem(listState, prefetchStrategy, viewModel)
		)
	}
}
