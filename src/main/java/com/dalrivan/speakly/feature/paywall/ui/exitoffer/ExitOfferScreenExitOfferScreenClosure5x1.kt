/*
 * A no-argument function object that calls onNextAfterPurchase on the held view model when
 * invoked.
 */
package com.dalrivan.speakly.feature.paywall.ui.exitoffer

import com.dalrivan.speakly.feature.paywall.PaywallViewModel

internal class ExitOfferScreenExitOfferScreenClosure5x1(
    private val viewModel: PaywallViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onNextAfterPurchase()
    }
}
