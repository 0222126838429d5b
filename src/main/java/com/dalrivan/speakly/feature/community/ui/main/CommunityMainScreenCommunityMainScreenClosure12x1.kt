/*
 * Hides the online-status popup by setting its state to false, then asks the community repository
 * to dismiss the announcement.
 */
package com.dalrivan.speakly.feature.community.ui.main

internal class CommunityMainScreenCommunityMainScreenClosure12x1(
    private val viewModel: CommunityMainViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onlineStatusPopupVisibleState.value = false
        viewModel.communityRepository.dismissOnlineStatusAnnouncement()
    }
}
