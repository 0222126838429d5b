/*
 * Flow collector that ignores each emitted pair and calls scrollToEndAnimated on the held list
 * state, so every emission triggers one scroll.
 */
package com.dalrivan.speakly.feature.sentencechallenge.ui

import androidx.compose.foundation.lazy.LazyListState
import com.dalrivan.speakly.feature.aitutorchat.ui.scrollToEndAnimated
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollToEndAnimatedCollector(private val listState: LazyListState) : FlowCollector<Pair<*, *>> {
    override suspend fun emit(value: Pair<*, *>) = listState.scrollToEndAnimated()
}
