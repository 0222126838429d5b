/*
 * Suspend block that animates the pager to the page index captured at construction, suspending
 * until the scroll ends or is cancelled.
 */
package com.dalrivan.speakly.feature.explore

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class ExploreScreenExploreScreenClosure6x1x1x3x1x1x1x1x1(
    private val pagerState: PagerState,
    private val page: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(page)
    }
}
