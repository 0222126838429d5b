/*
 * No-argument callback that calls the view model's restartLoad each time it is invoked.
 */
package com.dalrivan.speakly.feature.community.ui.main

internal class CommunityFindScreenCommunityFindScreenClosure8x1x4x1x1(
    private val viewModel: CommunityFindViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.restartLoad()
    }
}
