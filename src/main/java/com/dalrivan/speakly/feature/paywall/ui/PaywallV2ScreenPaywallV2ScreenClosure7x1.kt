/*
 * Wraps the purchase action as a no-argument callback that forwards to the view model's
 * startPurchase.
 */
package com.dalrivan.speakly.feature.paywall.ui

import com.dalrivan.speakly.feature.paywall.PaywallViewModel

internal class PaywallV2ScreenPaywallV2ScreenClosure7x1(
    private val viewModel: PaywallViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.startPurchase()
    }
}
