/*
 * Sets the held boolean state to true on every Unit received, just as ShownFlagCollector does.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

internal class ListeningScreenListeningScreenClosure5x1x1(
	private val state: MutableState<Boolean>
) : FlowCollector<Unit> {
	override suspend fun emit(value: Unit) {
		state.value = true
	}
}
