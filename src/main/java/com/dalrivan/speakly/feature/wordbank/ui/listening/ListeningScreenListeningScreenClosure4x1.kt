/*
 * Collects the view model's infoShownEvents and, through ShownFlagCollector, sets the held boolean
 * state to true on each event; nothing here ever sets it back to false.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening

import androidx.compose.runtime.MutableState

import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel

import kotlinx.coroutines.CoroutineScope

internal class ListeningScreenListeningScreenClosure4x1(
	private val viewModel: ListeningViewModel,
	private val state: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		viewModel.infoShownEvents.collect(
			ShownFlagCollector(state)
		)
	}
}
