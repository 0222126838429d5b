/*
 * Lambda returning the Boolean state's value fresh on every call, not captured once.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening

import androidx.compose.runtime.MutableState

internal class ListeningScreenListeningScreenClosure11x1x8x1x3x2x1(private val state: MutableState<Boolean>): () -> Boolean {
	override fun invoke(): Boolean = state.value
}
