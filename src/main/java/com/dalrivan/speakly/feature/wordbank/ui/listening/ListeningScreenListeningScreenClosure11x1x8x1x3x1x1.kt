/*
 * Lambda that reads the current value of an Int state each time it is called.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening

import androidx.compose.runtime.MutableState

internal class ListeningScreenListeningScreenClosure11x1x8x1x3x1x1(private val state: MutableState<Int>): () -> Int {
	override fun invoke(): Int = state.value
}
