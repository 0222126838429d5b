/*
 * Same reload callback as its sibling: calls the view model's load with false.
 */
package com.dalrivan.speakly.feature.community.ui.main

internal class CommunityInvitesScreenCommunityInvitesScreenClosure4x2x1x1(
    private val viewModel: CommunityInvitesViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.load(false)
    }
}
