/*
 * Marks the listening exercises as loading, then collects the repository's exercises for the
 * settings id, passing the start time to the collector. Returns before changing any state when the
 * settings are null.
 */
package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class ExploreViewModelLoadListeningExercisesClosure(
    private val viewModel: ExploreViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lang = viewModel.userRepository.fetchSettings() ?: return
        val id = lang.id
        viewModel.mutableState.update { it.copy(leState = it.leState.copy(exercises = Resource.Loading)) }
        val startTime = System.currentTimeMillis()
        viewModel.studyRepository.loadListeningExercises(id)
            .collect(ExploreViewModelLoadListeningExercisesClosure1x2(viewModel, startTime))
    }
}
