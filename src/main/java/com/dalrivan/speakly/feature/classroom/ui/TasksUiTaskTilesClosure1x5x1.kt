/*
 * Records the same three tracking calls as the try-free callback, but tags the screen-view event
 * with CLASS_PREMIUM, and then opens the paywall with the classroom as the source.
 */
package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.paywall.trackPaywallOpened

// Tracks the paywall opening from the classroom, then navigates to the paywall.
internal class TasksUiTaskTilesClosure1x5x1(private val viewModel: ClassroomViewModel) :
    Function0<Unit> {
    override fun invoke() {
        // Only the action argument, CLASS_PREMIUM, differs from the try-free version. The source
        // view and the opened-from value are the classroom in both.
        trackPaywallOpened(
            tracker = viewModel.screenViewTracker,
            fromView = ScreenView.Classroom,
            action = ScreenAction.CLASS_PREMIUM,
            from = PaywallOpenedFrom.Classroom,
        )
        // The shared label means element-tap data alone cannot show which of the two callbacks
        // fired.
        viewModel.trackElementTap("premium_label")
        viewModel.paywallTracker.trackOpened(PaywallOpenedFrom.Classroom)
        // The paywall destination gets the same PaywallOpenedFrom value that was just passed to
        // the paywall tracker.
        viewModel.navigator.navigateToPaywall(PaywallOpenedFrom.Classroom)
    }
}
