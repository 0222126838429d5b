/*
 * Flow collector that discards each emitted count and calls scrollToEnd(false) on the held list
 * state once per emission.
 */
package com.dalrivan.speakly.feature.sentencechallenge.ui

import androidx.compose.foundation.lazy.LazyListState
import com.dalrivan.speakly.feature.aitutorchat.ui.scrollToEnd
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollToEndCollector(private val listState: LazyListState) : FlowCollector<Int> {
    override suspend fun emit(value: Int) = listState.scrollToEnd(false)
}
