/*
 * Draws one card in the row. It reads the item at the index, remembers an ExerciseItemClick that
 * hands that item to onItemClick, and passes both to ExerciseCard.
 */
package com.dalrivan.speakly.feature.explore.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dalrivan.speakly.feature.explore.ExerciseItem

class UncompletedSectionUncompletedSectionLambdaInlinedItemsDefaultClosure1x1x0x4(
        val items: List<ExerciseItem>,
        val onItemClick: Function1<ExerciseItem, Unit>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        val value = items[index]
        // Rebuilt only when the callback or the item changes, so the card otherwise keeps the same
        // click handler.
        val onClick = remember(onItemClick, value) { ExerciseItemClick(onItemClick, value) }
        ExerciseCard(value, onClick)
    }
}
