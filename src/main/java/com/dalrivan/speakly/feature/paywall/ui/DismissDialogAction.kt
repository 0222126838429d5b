/*
 * Zero-argument callback that forwards every invocation to the view model's dismissDialog and
 * keeps no state.
 */
package com.dalrivan.speakly.feature.paywall.ui

import com.dalrivan.speakly.feature.paywall.PaywallViewModel

internal class PaywallScreenPaywallScreenClosure9x1(
    private val viewModel: PaywallViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissDialog()
    }
}
