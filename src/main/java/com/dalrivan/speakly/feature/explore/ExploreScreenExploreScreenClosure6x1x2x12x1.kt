/*
 * Handler that sets the listening exercises loaded flag to true before launching their load on the
 * view model's scope, so the flag is already set when the coroutine runs.
 */
package com.dalrivan.speakly.feature.explore

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ExploreScreenExploreScreenClosure6x1x2x12x1(
    private val viewModel: ExploreViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.listeningExercisesLoaded = true
        viewModel.viewModelScope.launch(block = ExploreViewModelLoadListeningExercisesClosure(viewModel))
    }
}
