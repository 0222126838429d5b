/*
 * Wraps dialog dismissal as a no-argument callback that forwards to the view model's
 * dismissDialog.
 */
package com.dalrivan.speakly.feature.paywall.ui

import com.dalrivan.speakly.feature.paywall.PaywallViewModel

internal class PaywallV2ScreenPaywallV2ScreenClosure4x1(
    private val viewModel: PaywallViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissDialog()
    }
}
