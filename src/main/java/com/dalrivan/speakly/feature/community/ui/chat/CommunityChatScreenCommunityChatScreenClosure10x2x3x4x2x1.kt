/*
 * Closes the socket banner by setting the view model's isSocketBannerOpen flag to false.
 */
package com.dalrivan.speakly.feature.community.ui.chat

internal class CommunityChatScreenCommunityChatScreenClosure10x2x3x4x2x1(
    private val viewModel: CommunityChatViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.isSocketBannerOpen.value = false
    }
}
