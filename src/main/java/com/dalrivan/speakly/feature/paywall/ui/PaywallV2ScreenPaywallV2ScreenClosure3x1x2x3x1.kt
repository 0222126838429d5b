/*
 * Wraps package selection as a one-argument callback: each package passed in is handed unchanged
 * to the view model's selectPackage.
 */
package com.dalrivan.speakly.feature.paywall.ui

import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage
import com.dalrivan.speakly.feature.paywall.PaywallViewModel

internal class PaywallV2ScreenPaywallV2ScreenClosure3x1x2x3x1(
    private val viewModel: PaywallViewModel,
) : (SpeaklyPackage) -> Unit {
    override fun invoke(pkg: SpeaklyPackage) {
        viewModel.selectPackage(pkg)
    }
}
