/*
 * Handles a tap on the classroom premium entry. It records the paywall opening, the element tap
 * and the paywall tracker event, then opens the paywall from the classroom origin.
 */
package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.paywall.trackPaywallOpened

internal class ClassroomUiStandardContentClosure2x1x11x1x1x1(
    private val viewModel: ClassroomViewModel,
) : () -> Unit {

    override fun invoke() {
        // This is the only line that differs from the free-trial handler: here the action is
        // CLASS_PREMIUM.
        trackPaywallOpened(
            screenViewTracker = viewModel.screenViewTracker,
            screen = ScreenView.Classroom,
            action = ScreenAction.CLASS_PREMIUM,
            from = PaywallOpenedFrom.Classroom,
        )
        viewModel.trackElementTap("premium_label")
        viewModel.paywallTracker.trackOpened(PaywallOpenedFrom.Classroom)
        // Every tracking call above finishes before this navigation request.
        viewModel.navigator.navigateToPaywall(PaywallOpenedFrom.Classroom)
    }
}
