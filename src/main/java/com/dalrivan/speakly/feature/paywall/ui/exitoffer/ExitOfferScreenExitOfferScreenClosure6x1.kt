/*
 * A no-argument function object that calls onGuestSignUpAfterPurchase on the held view model each
 * time it is invoked.
 */
package com.dalrivan.speakly.feature.paywall.ui.exitoffer

import com.dalrivan.speakly.feature.paywall.PaywallViewModel

internal class ExitOfferScreenExitOfferScreenClosure6x1(
    private val viewModel: PaywallViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onGuestSignUpAfterPurchase()
    }
}
