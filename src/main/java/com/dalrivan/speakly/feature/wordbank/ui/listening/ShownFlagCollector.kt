/*
 * Flow collector that marks the held boolean state true on each event; repeated events leave it
 * true.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

internal class ShownFlagCollector(
	private val state: MutableState<Boolean>
) : FlowCollector<Unit> {
	override suspend fun emit(value: Unit) {
		state.value = true
	}
}
