/*
 * Auto-advances the onboarding pager. Unless paused on entry, it waits six seconds, then animates
 * a one-second scroll to the next page, and repeats until the coroutine is cancelled.
 */
package com.dalrivan.speakly.feature.community.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

internal class CommunityWelcomeScreenCommunityWelcomeScreenClosure4x1(
    private val pagerState: PagerState,
    private val paused: State<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Paused is read only once here, so a later change does not stop a loop that is already
        // running.
        if (paused.value) return
        val minimumDuration: Long = 6000
        while (coroutineContext.isActive) {
            delay(minimumDuration)
            // A cancelled scroll is ignored while this coroutine is still active; otherwise it is rethrown.
            try {
                // The modulo wraps back to the first page after the last; with three pages, page 2
                // advances to page 0.
                pagerState.animateScrollToPage(
                    (pagerState.currentPage + 1) % pages.size,
                    animationSpec = tween(1000, easing = FastOutSlowInEasing),
                )
            } catch (e: CancellationException) {
                if (!coroutineContext.isActive) throw e
            }
        }
    }
}
