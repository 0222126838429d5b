/*
 * Suspend block that collects the view model's music-tab request flow, passing each request to a
 * collector that scrolls the pager to the music tab.
 */
package com.dalrivan.speakly.feature.explore

import androidx.compose.foundation.pager.PagerState
import kotlin.enums.EnumEntries
import kotlinx.coroutines.CoroutineScope

internal class ExploreScreenExploreScreenClosure4x1(
    private val pagerState: PagerState,
    private val viewModel: ExploreViewModel,
    private val entries: EnumEntries<ExploreTab>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect returns only when the flow completes or this coroutine is cancelled, so requests
        // are handled for that whole span.
        viewModel.musicTabRequestsFlow.collect(ExploreScreen4Collector(viewModel, entries, pagerState))
    }
}
