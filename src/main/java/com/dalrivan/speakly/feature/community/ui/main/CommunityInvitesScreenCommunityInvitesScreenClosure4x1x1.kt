/*
 * Callback that asks the view model to load invites, passing false.
 */
package com.dalrivan.speakly.feature.community.ui.main

internal class CommunityInvitesScreenCommunityInvitesScreenClosure4x1x1(
    private val viewModel: CommunityInvitesViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.load(false)
    }
}
