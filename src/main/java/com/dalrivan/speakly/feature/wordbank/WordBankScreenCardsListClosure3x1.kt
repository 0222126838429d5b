/*
 * Keeps a bottom spacer sized so that a short list still fills its viewport. Every layout change
 * of listState is collected, and items keyed "bottomSpacer" are left out of the measurement. When
 * item 0 and the last real item are both visible, the spacer becomes viewport height plus
 * topSpacerHeightPx minus the summed sizes of the real items, floored at 0. Otherwise it is 0.
 * Collection keeps suspending until the calling coroutine is cancelled.
 */
package com.dalrivan.speakly.feature.wordbank

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlin.math.max

internal class WordBankScreenCardsListClosure3x1(
    private val listState: LazyListState,
    private val topSpacerHeightPx: Int,
    private val bottomSpacerHeightPx: MutableIntState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { listState.layoutInfo }
            .collect { layoutInfo ->
                val visibleItems = layoutInfo.visibleItemsInfo
                if (visibleItems.isEmpty()) return@collect
                val items = visibleItems.filterNot {
                    it.key == "bottomSpacer"
                }
                val firstVisible = items.firstOrNull() ?: return@collect
                val lastVisible = items.lastOrNull() ?: return@collect

                val spacerIndex = visibleItems.indexOfFirst {
                    it.key == "bottomSpacer"
                }

                var lastIndex = layoutInfo.totalItemsCount
                // When the spacer is visible, the extra subtraction removes it from the count on
                // top of the zero-based offset.
                if (spacerIndex >= 0) lastIndex -= 2
                else lastIndex -= 1

                val isHead = firstVisible.index == 0

                val visibleHeight = items.sumOf {
                    it.size
                }

                // When every item is visible, grow the bottom spacer to fill the rest of the viewport
                if (isHead && lastVisible.index >= lastIndex) {
                    // For example, viewport 1000, top spacer 40 and items summing 700 give 340,
                    // while items summing 1200 give 0.
                    val deficit = layoutInfo.viewportSize.height + topSpacerHeightPx - visibleHeight
                    bottomSpacerHeightPx.intValue = max(0, deficit)
                } else {
                    bottomSpacerHeightPx.intValue = 0
                }
            }
    }
}
