/*
 * Collects the flow the study repository returns for one song's id, passing each emitted value to
 * a collector built from the view model, the coroutine scope and that song.
 */
package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.core.speaklymodel.MusicRecommendation
import kotlinx.coroutines.CoroutineScope

internal class ExploreViewModelOnMusicPlayClickedClosure(
    private val viewModel: ExploreViewModel,
    private val musicItem: MusicRecommendation,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.studyRepository.processMusic(musicItem.id)
            .collect(ExploreViewModelOnMusicPlayClickedClosure1x1(viewModel, scope, musicItem))
    }
}
