/*
 * No-argument callback that passes ScreenAction.SWIPE_FEATURES to the view model's
 * trackOpenedFromAction whenever it is invoked.
 */
package com.dalrivan.speakly.feature.paywall.ui

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.feature.paywall.PaywallViewModel

internal class PaywallV2ScreenPaywallV2ScreenClosure3x1x2x2x1(
    private val viewModel: PaywallViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.trackOpenedFromAction(ScreenAction.SWIPE_FEATURES)
    }
}
