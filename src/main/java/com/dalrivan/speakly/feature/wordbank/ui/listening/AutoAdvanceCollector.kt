/*
 * Starts another card load when a true value arrives while auto-play is off and no load is
 * running.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening

import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class AutoAdvanceCollector(
	private val viewModel: ListeningViewModel
) : FlowCollector<Boolean> {
	override suspend fun emit(value: Boolean) {
		// False values do nothing.
		if (value && !viewModel.isAutoPlayEnabled && !viewModel.isLoadingCards) {
			viewModel.loadRound++
			viewModel.reloadCards()
		}
	}
}
