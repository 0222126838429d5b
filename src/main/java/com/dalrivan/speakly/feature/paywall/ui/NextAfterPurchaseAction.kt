/*
 * Zero-argument callback that forwards every invocation to the view model's onNextAfterPurchase
 * and keeps no state.
 */
package com.dalrivan.speakly.feature.paywall.ui

import com.dalrivan.speakly.feature.paywall.PaywallViewModel

internal class PaywallScreenPaywallScreenClosure10x1(
    private val viewModel: PaywallViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onNextAfterPurchase()
    }
}
