/*
 * Dismisses the login prompt, then runs the pending action, which is read before the field is
 * cleared.
 */
package com.dalrivan.speakly.feature.community.ui.chat

internal class CommunityChatScreenCommunityChatScreenClosure26x1(
    private val viewModel: CommunityChatViewModel,
) : () -> Unit {
    override fun invoke() {
        val pending = viewModel.pendingAction
        viewModel.isLoginRequired.value = false
        viewModel.pendingAction = null
        pending?.invoke()
    }
}
