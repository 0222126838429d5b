/*
 * Reports pager page changes to analytics using a last-page reference shared with the pager
 * closure, which seeds it with the starting page, so each emission is compared with the page seen
 * before it.
 */
package com.dalrivan.speakly.feature.onboarding.featuretour

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

// Tracks a page change (with its direction), then the view of the now shown slide.
internal class OnboardingFeatureTourScreenCollector(
    private val previousIndex: AtomicReference<Int?>,
    private val viewModel: OnboardingFeatureTourViewModel,
    private val slides: List<OnboardingFeatureTourSlide>
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // A null reference counts as page 0.
        val previousPage = previousIndex.get() ?: 0
        val previous = slides[previousPage]
        // No change event when the page equals the stored one, as on the first emission after
        // seeding; moving from page 1 to page 2 sends slide_index 3 and forward.
        if (value != previousPage) {
            val slide = slides[value]
            viewModel.screenViewTracker.trackWithPairs(
                ScreenView.Welcome,
                ScreenAction.WELCOME_ONBOARDING_SLIDE,
                "slide_index" to slide.ordinal + 1,
                "direction" to (if (slide.ordinal > previous.ordinal) "forward" else "back")
            )
        }
        // Stored before the view events so the next emission compares against this page.
        previousIndex.set(value)

        val slide = slides[value]
        // The view events go out on every emission, including the first, whether or not the page
        // changed.
        viewModel.analytics.event("OB_Tour_Slide_View", "slide" to slide.name)
        viewModel.screenViewTracker.trackWithPairs(
            ScreenView.Welcome,
            ScreenAction.WELCOME_ONBOARDING_SLIDE_VIEW,
            "slide_index" to slide.ordinal + 1
        )
    }
}
