/*
 * No-argument callback whose only effect is setting the view model's refreshing flag to false.
 */
package com.dalrivan.speakly.feature.community.ui.main

internal class CommunityFindScreenCommunityFindScreenClosure8x7x1(
    private val viewModel: CommunityFindViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.mutableIsRefreshing.value = false
    }
}
