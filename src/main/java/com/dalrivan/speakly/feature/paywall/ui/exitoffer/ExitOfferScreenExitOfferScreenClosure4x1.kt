/*
 * A no-argument function object whose every invocation calls dismissDialog on the held view model.
 */
package com.dalrivan.speakly.feature.paywall.ui.exitoffer

import com.dalrivan.speakly.feature.paywall.PaywallViewModel

internal class ExitOfferScreenExitOfferScreenClosure4x1(
    private val viewModel: PaywallViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissDialog()
    }
}
