/*
 * No-argument callback that asks the view model to restart its load.
 */
package com.dalrivan.speakly.feature.community.ui.main

internal class CommunityFindScreenCommunityFindScreenClosure8x1x3x1(
    private val viewModel: CommunityFindViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.restartLoad()
    }
}
