/*
 * Passes the given user id to the find view model's navigator, which navigates to block report for
 * that user.
 */
package com.dalrivan.speakly.feature.community.ui.main

internal class CommunityMainScreenCommunityMainScreenClosure10x5x9x1(
    private val viewModel: CommunityFindViewModel
) : (Long) -> Unit {
    override fun invoke(userId: Long) {
        viewModel.navigator.navigateToBlockReport(userId)
    }
}
