/*
 * Run as a suspend block, it hands the audio player a fresh queue from the view model's
 * buildQueue(0), but only when the held boolean state is true.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening

import androidx.compose.runtime.MutableState

import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel

import kotlinx.coroutines.CoroutineScope

internal class ListeningScreenListeningScreenClosure10x1(
	private val viewModel: ListeningViewModel,
	private val state: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		if (state.value) {
			val queue = viewModel.buildQueue(0)
			viewModel.audioPlayer.setQueue(queue)
		}
	}
}
