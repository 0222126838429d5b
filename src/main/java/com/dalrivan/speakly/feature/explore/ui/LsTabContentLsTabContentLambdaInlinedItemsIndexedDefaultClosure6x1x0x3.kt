/*
 * Draws one situation card per lazy-list index. A card counts as selected only when its index
 * equals the precomputed selectedIndex, and only that card shows the solved count. The click
 * passes the item's id upward.
 */
package com.dalrivan.speakly.feature.explore.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dalrivan.speakly.feature.explore.ExerciseItem
import com.dalrivan.speakly.feature.explore.ExerciseTabState

class LsTabContentLsTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x3(
    private val items: List<ExerciseItem>,
    private val selectedIndex: Int,
    private val state: ExerciseTabState,
    private val onItemClick: (Long) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        val isSelected = index == selectedIndex
        // Every card receives state.learnedWords as solvedCount, but showCount is true for just
        // the single selected index.
        ExerciseCard(
            item = item,
            showCount = isSelected,
            solvedCount = state.learnedWords,
            onClick = { onItemClick(item.id) },
        )
    }
}
