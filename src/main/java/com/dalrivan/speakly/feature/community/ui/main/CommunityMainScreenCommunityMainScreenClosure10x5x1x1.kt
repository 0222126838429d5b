/*
 * Opens the paywall, marked as opened from Community, through the find view model's navigator
 * whenever it is invoked.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom

internal class CommunityMainScreenCommunityMainScreenClosure10x5x1x1(
    private val viewModel: CommunityFindViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.navigator.navigateToPaywall(PaywallOpenedFrom.Community)
    }
}
