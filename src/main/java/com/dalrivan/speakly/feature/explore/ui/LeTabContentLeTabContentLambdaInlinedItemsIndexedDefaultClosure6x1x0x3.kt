/*
 * Item content for the exercise LazyColumn: draws the ExerciseCard at the given index, passes
 * learnedWords as the solved count, and shows the count only on the card at selectedIndex. A click
 * is reported as the item's id. A new instance is built per index, so the captured values follow
 * the state.
 */
package com.dalrivan.speakly.feature.explore.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.dalrivan.speakly.feature.explore.ExerciseItem
import com.dalrivan.speakly.feature.explore.ExerciseTabState

class LeTabContentLeTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x3(
    val items: List<ExerciseItem>,
    val selectedIndex: Int,
    val state: ExerciseTabState,
    val onExerciseSelected: (Long) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        ExerciseCard(
            item = item,
            showCount = index == selectedIndex,
            solvedCount = state.learnedWords,
            onClick = {
                onExerciseSelected(item.id)
            },
        )
    }
}
