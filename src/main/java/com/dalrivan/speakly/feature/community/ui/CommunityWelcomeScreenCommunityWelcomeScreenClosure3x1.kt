/*
 * Records swipe analytics for the onboarding pager. A launched child coroutine raises a shared
 * flag on every drag start from the pager's interaction source. Meanwhile the main body watches
 * the current page, skipping its initial value, and reports each page change that followed a drag
 * together with the new page index.
 */
package com.dalrivan.speakly.feature.community.ui

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

internal class CommunityWelcomeScreenCommunityWelcomeScreenClosure3x1(
    private val pagerState: PagerState,
    private val viewModel: CommunityOverviewViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Shared by the child collector, which sets it, and the page collector, which reads and
        // clears it.
        var dragged = false
        scope.launch {
            pagerState.interactionSource.interactions.collect { interaction ->
                if (interaction is DragInteraction.Start) {
                    dragged = true
                }
            }
        }
        // Only page changes that follow a drag are tracked as swipes.
        snapshotFlow { pagerState.currentPage }
            .drop(1)
            .collect { page ->
                val isSwipe = dragged
                // Cleared on every page change, so one drag counts for at most one reported swipe
                // and later scrolls without a drag are skipped.
                dragged = false
                if (isSwipe) {
                    viewModel.screenViewTracker.trackWithPairs(
                        ScreenView.CommunityOnboarding,
                        ScreenAction.COMMUNITY_INTRO_SWIPE,
                        *arrayOf("slide_index" to page),
                    )
                }
            }
    }
}
