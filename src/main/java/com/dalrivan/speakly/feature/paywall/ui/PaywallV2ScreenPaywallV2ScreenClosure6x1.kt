/*
 * No-argument callback that forwards to the view model's onGuestSignUpAfterPurchase each time it
 * is invoked.
 */
package com.dalrivan.speakly.feature.paywall.ui

import com.dalrivan.speakly.feature.paywall.PaywallViewModel

internal class PaywallV2ScreenPaywallV2ScreenClosure6x1(
    private val viewModel: PaywallViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onGuestSignUpAfterPurchase()
    }
}
