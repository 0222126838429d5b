/*
 * Marks the live situations as loading, then streams them for the settings id into
 * LiveSituationsCollector, which gets the start time taken just before collecting. Null settings
 * end the call with the state unchanged.
 */
package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class ExploreViewModelLoadLiveSituationsClosure(
    private val viewModel: ExploreViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lang = viewModel.userRepository.fetchSettings() ?: return
        val id = lang.id
        viewModel.mutableState.update { it.copy(lsState = it.lsState.copy(exercises = Resource.Loading)) }
        val startTime = System.currentTimeMillis()
        viewModel.studyRepository.loadLiveSituations(id).collect(LiveSituationsCollector(viewModel, startTime))
    }
}
