/*
 * Zero-argument callback that calls goToFaq on the view model's navigator each time it is invoked.
 */
package com.dalrivan.speakly.feature.paywall.ui

import com.dalrivan.speakly.feature.paywall.PaywallViewModel

internal class PaywallScreenPaywallScreenClosure8x1(
    private val viewModel: PaywallViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.navigator.goToFaq()
    }
}
