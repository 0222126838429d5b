/*
 * Maps a billing package to its disclaimer info by delegating to the view model's
 * toDisclaimerInfo, holding no state of its own and returning that result unchanged.
 */
package com.dalrivan.speakly.feature.paywall.ui

import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage
import com.dalrivan.speakly.feature.paywall.PaywallViewModel
import com.dalrivan.speakly.feature.paywall.DisclaimerInfo

internal class PaywallV2ScreenPaywallV2ScreenClosure3x1x7x1(
    private val viewModel: PaywallViewModel,
) : (SpeaklyPackage) -> DisclaimerInfo {
    override fun invoke(pkg: SpeaklyPackage): DisclaimerInfo =
        viewModel.toDisclaimerInfo(pkg)
}
