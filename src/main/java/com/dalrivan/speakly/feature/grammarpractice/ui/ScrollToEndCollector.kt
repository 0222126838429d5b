/*
 * Flow collector that runs an animated scroll to the list end on each emission, without inspecting
 * the emitted pair.
 */
package com.dalrivan.speakly.feature.grammarpractice.ui

import androidx.compose.foundation.lazy.LazyListState

import com.dalrivan.speakly.feature.aitutorchat.ui.scrollToEndAnimated

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollToEndCollector(private val listState: LazyListState) : FlowCollector<Pair<*,*>> {
    override suspend fun emit(value: Pair<*,*>) { listState.scrollToEndAnimated() }
}
