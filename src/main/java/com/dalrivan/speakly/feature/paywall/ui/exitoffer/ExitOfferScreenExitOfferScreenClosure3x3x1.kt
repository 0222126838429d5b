/*
 * A no-argument function object that forwards each invocation to the view model's onCloseClick.
 */
package com.dalrivan.speakly.feature.paywall.ui.exitoffer

import com.dalrivan.speakly.feature.paywall.PaywallViewModel

internal class ExitOfferScreenExitOfferScreenClosure3x3x1(
    private val viewModel: PaywallViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onCloseClick()
    }
}
