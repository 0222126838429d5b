/*
 * Dismisses the login prompt and drops the pending action without running it.
 */
package com.dalrivan.speakly.feature.community.ui.chat

internal class CommunityChatScreenCommunityChatScreenClosure27x1(
    private val viewModel: CommunityChatViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.isLoginRequired.value = false
        viewModel.pendingAction = null
    }
}
