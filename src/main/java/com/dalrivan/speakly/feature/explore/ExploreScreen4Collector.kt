/*
 * Handles each request from the music-tab flow. It first clears that flow's replay cache, then
 * animates the pager to the music tab's position.
 */
package com.dalrivan.speakly.feature.explore

import androidx.compose.foundation.pager.PagerState
import kotlin.enums.EnumEntries
import kotlinx.coroutines.flow.FlowCollector

internal class ExploreScreen4Collector(
    private val viewModel: ExploreViewModel,
    private val entries: EnumEntries<ExploreTab>,
    private val pagerState: PagerState,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Clearing the cache means a collector that starts later does not receive this request
        // again.
        viewModel.musicTabRequests.resetReplayCache()
        val musicTabIndex = entries.indexOf(ExploreTab.MUSIC)
        // indexOf returns -1 when MUSIC is not among the entries, and then the pager does not
        // move.
        if (musicTabIndex >= 0) {
            pagerState.animateScrollToPage(musicTabIndex)
        }
    }
}
