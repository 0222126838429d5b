/*
 * Click callback for one grid card: invoking it passes the captured item to the view model's
 * onExerciseClick.
 */
package com.dalrivan.speakly.feature.explore.ui

import com.dalrivan.speakly.feature.explore.ExerciseItem
import com.dalrivan.speakly.feature.explore.UncompletedExerciseListViewModel

internal class UncompletedExerciseListScreenUncompletedExerciseListScreenClosure1x4x1x2x1x1(
    val viewModel: UncompletedExerciseListViewModel,
    val item: ExerciseItem,
) : () -> Unit {
    override fun invoke() {
        viewModel.onExerciseClick(item)
    }
}
