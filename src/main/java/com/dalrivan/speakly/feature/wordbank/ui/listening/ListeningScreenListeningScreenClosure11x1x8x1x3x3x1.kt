/*
 * Click handler for one card: the view model's result for pageIndex becomes the player queue, then
 * playback starts.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening

import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel

internal class ListeningScreenListeningScreenClosure11x1x8x1x3x3x1(
	private val viewModel: ListeningViewModel,
	private val pageIndex: Int
) : () -> Unit {
	override fun invoke() {
		val sentence = viewModel.onCardClick(pageIndex)
		// An empty result leaves the player untouched.
		if (sentence.isNotEmpty()) {
			val player = viewModel.audioPlayer
			player.setQueue(sentence)
			viewModel.startPlayback()
		}
	}
}
