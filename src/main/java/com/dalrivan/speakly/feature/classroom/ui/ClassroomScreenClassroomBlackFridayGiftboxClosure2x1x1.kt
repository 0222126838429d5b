/*
 * Handles a giftbox tap by reporting it to the Black Friday campaign first, then choosing whether
 * to open the paywall.
 */
package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom

internal class ClassroomScreenClassroomBlackFridayGiftboxClosure2x1x1(
    private val viewModel: ClassroomViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.blackFridayCampaign.onGiftboxTapped()

        // Navigation happens only when show() returns false; a true return ends the tap here.
        if (!viewModel.featureAnnouncementsRepository.show()) {
            viewModel.navigator.navigateToPaywall(PaywallOpenedFrom.BlackFriday)
        }
    }
}
