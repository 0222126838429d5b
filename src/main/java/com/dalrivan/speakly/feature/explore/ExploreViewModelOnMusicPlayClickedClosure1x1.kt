package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.core.speaklymodel.MusicRecommendation
import com.dalrivan.speakly.core.speaklymodel.ProcessMusic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the result of processing a played song.
 * Updates the view model flags and broadcasts a classroom reload when points are achieved.
 */
internal class ExploreViewModelOnMusicPlayClickedClosure1x1(
    private val viewModel: ExploreViewModel,
    private val scope: CoroutineScope,
    private val recommendation: MusicRecommendation,
): FlowCollector<Resource<ProcessMusic>> {
    /**
     * Reacts to the outcome of processing a played song; Loading and Idle are ignored.
     */
    override suspend fun emit(value: Resource<ProcessMusic>) {
        when (value) {
            is Resource.Success -> {
                // Both Success and Error clear the loading flag, so it is cleared whichever way
                // processing ends.
                viewModel.mutableIsLoading.value = false
                if(value.data.isPointsAchieved) {
                    scope.logEvent("#MR points achieved for song: " + recommendation.title)
                    // Set only when points were achieved, and followed by a classroom reload
                    // broadcast so other screens pick up the change.
                    viewModel.mutableIsFreeUser.value = true
                    broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
                }
            }

            is Resource.Error -> {
                scope.logEvent("#MR processMusic error: " + value.throwable)
                viewModel.mutableIsLoading.value = false
            }

            else -> {/*nothing*/ }
        }
    }
}
