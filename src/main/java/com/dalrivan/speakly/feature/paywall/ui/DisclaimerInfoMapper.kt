/*
 * Function object that maps a SpeaklyPackage to whatever the view model's toDisclaimerInfo
 * returns, exposed as a nullable Any.
 */
package com.dalrivan.speakly.feature.paywall.ui

import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage
import com.dalrivan.speakly.feature.paywall.PaywallViewModel

internal class PaywallScreenPaywallScreenClosure13x1(
    private val viewModel: PaywallViewModel,
) : (SpeaklyPackage) -> Any? {
    override fun invoke(speaklyPackage: SpeaklyPackage): Any? {
        return viewModel.toDisclaimerInfo(speaklyPackage)
    }
}
