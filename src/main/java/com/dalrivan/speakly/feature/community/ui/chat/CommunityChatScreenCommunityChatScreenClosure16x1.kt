/*
 * Passes the call to the view model's `clearIdeas` and has no logic of its own.
 */
package com.dalrivan.speakly.feature.community.ui.chat

class CommunityChatScreenCommunityChatScreenClosure16x1(
    private val viewModel: CommunityChatViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.clearIdeas()
    }
}
