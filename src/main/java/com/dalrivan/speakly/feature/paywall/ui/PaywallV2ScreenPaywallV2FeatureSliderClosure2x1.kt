/*
 * Auto-advances a pager: each time the current page changes, it waits 3.5 seconds, then animates
 * one page forward.
 */
package com.dalrivan.speakly.feature.paywall.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive

internal class PaywallV2ScreenPaywallV2FeatureSliderClosure2x1(
    private val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a pending wait or scroll when the page changes, for example after
        // a user swipe, so the timer restarts from the new page.
        snapshotFlow { pagerState.currentPage }
            .collectLatest { page ->
                delay(3500)
                try {
                    pagerState.animateScrollToPage(page + 1)
                } catch (e: CancellationException) {
                    // A swipe that interrupts the animation is swallowed so the slider keeps
                    // running; the exception is rethrown only when this coroutine itself was
                    // cancelled.
                    if (!currentCoroutineContext().isActive) throw e
                }
            }
    }
}
