/*
 * Draws one cell of a lazy exercise grid: it looks up the item at the cell's index, remembers a
 * click handler built from the view model and that item, and passes both to ExerciseGridCard.
 */
package com.dalrivan.speakly.feature.explore.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dalrivan.speakly.feature.explore.ExerciseItem
import com.dalrivan.speakly.feature.explore.UncompletedExerciseListViewModel

class UncompletedExerciseListScreenUncompletedExerciseListScreenLambdaInlinedItemsDefaultClosure1x5x0x5(
    val items: List<ExerciseItem>,
    val viewModel: UncompletedExerciseListViewModel,
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope, index: Int) {
        val value = items[index]
        // Keyed on both values, so the handler is rebuilt only when the view model or the item at
        // this index changes.
        val onClick = remember(viewModel, value) {
            UncompletedExerciseListScreenUncompletedExerciseListScreenClosure1x4x1x2x1x1(viewModel, value)
        }
        ExerciseGridCard(value, onClick)
    }
}
