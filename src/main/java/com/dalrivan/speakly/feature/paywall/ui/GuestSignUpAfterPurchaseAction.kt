/*
 * Zero-argument callback that forwards every invocation to the view model's
 * onGuestSignUpAfterPurchase and keeps no state.
 */
package com.dalrivan.speakly.feature.paywall.ui

import com.dalrivan.speakly.feature.paywall.PaywallViewModel

internal class PaywallScreenPaywallScreenClosure11x1(
    private val viewModel: PaywallViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onGuestSignUpAfterPurchase()
    }
}
