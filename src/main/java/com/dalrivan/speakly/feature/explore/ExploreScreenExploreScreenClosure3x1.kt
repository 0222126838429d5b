/*
 * Suspend block that records one Explore screen view through the view model's tracker each time it
 * runs; the scope argument is not used.
 */
package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import kotlinx.coroutines.CoroutineScope

internal class ExploreScreenExploreScreenClosure3x1(
    private val viewModel: ExploreViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.screenViewTracker.trackView(ScreenView.Explore)
    }
}
