/*
 * Callback that passes the SpeaklyPackage it receives, unchanged, to the view model's
 * selectPackage, so the caller's chosen package reaches the view model.
 */
package com.dalrivan.speakly.feature.paywall.ui

import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage
import com.dalrivan.speakly.feature.paywall.PaywallViewModel

internal class PaywallScreenPaywallScreenClosure4x1(
    private val viewModel: PaywallViewModel,
) : (SpeaklyPackage) -> Unit {
    override fun invoke(speaklyPackage: SpeaklyPackage) {
        viewModel.selectPackage(speaklyPackage)
    }
}
