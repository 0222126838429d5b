/*
 * Callback that only calls the view model's loadMore, with no arguments.
 */
package com.dalrivan.speakly.feature.community.ui.main

internal class CommunityInvitesScreenCommunityInvitesScreenClosure4x3x1x1(
    private val viewModel: CommunityInvitesViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.loadMore()
    }
}
