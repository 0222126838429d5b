/*
 * Flow collector that scrolls the list to its end with scrollToEnd(false) on every emission and
 * ignores the emitted value.
 */
package com.dalrivan.speakly.feature.grammarpractice.ui

import androidx.compose.foundation.lazy.LazyListState

import com.dalrivan.speakly.feature.aitutorchat.ui.scrollToEnd

import kotlinx.coroutines.flow.FlowCollector

internal class ListSizeCollector(private val listState: LazyListState) : FlowCollector<Int> {
    override suspend fun emit(value: Int) { listState.scrollToEnd(false) }
}
