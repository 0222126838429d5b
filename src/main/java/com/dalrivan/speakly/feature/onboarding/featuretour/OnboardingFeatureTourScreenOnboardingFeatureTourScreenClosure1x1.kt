/*
 * Runs as a suspend block that follows the pager's current page and hands each value to the screen
 * collector, sharing one last-page reference between them.
 */
package com.dalrivan.speakly.feature.onboarding.featuretour

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class OnboardingFeatureTourScreenOnboardingFeatureTourScreenClosure1x1(
    private val pagerState: PagerState,
    private val viewModel: OnboardingFeatureTourViewModel,
    private val slides: List<OnboardingFeatureTourSlide>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val previousIndex = AtomicReference<Int?>(0)
        // Seeding with the current page makes the first emission a plain slide view with no change
        // event.
        previousIndex.set(pagerState.currentPage)

        // snapshotFlow emits the current page at start and then only when it differs; collect
        // suspends until the calling coroutine is cancelled.
        snapshotFlow { pagerState.currentPage }.collect(
            OnboardingFeatureTourScreenCollector(
                previousIndex = previousIndex,
                viewModel = viewModel,
                slides = slides
            )
        )
    }
}
