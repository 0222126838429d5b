/*
 * Resets the music tab with loading songs, the learned-word count and the free flag, then streams
 * recommendations for the settings id into MusicCollector; null settings stop it before any
 * change.
 */
package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.isFree
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class ExploreViewModelLoadMusicClosure(
    private val viewModel: ExploreViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lang = viewModel.userRepository.fetchSettings() ?: return
        val id = lang.id
        val motivation = viewModel.userRepository.fetchPlans()
        val learnedWords = motivation?.learnedWords ?: 0
        val user = viewModel.userRepository.fetchMotivation()
        val isFree = user?.isFree() ?: false
        // The whole music state is replaced, not copied; missing plans give 0 learned words and a
        // missing result gives false for the free flag.
        viewModel.mutableState.update { it.copy(musicState = MusicTabState(Resource.Loading, learnedWords, isFree)) }
        val startTime = System.currentTimeMillis()
        viewModel.studyRepository.loadMusicRecommendations(id).collect(MusicCollector(viewModel, startTime))
    }
}
