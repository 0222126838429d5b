package com.dalrivan.speakly.feature.community.ui.editprofile

// Dismisses the offline state and runs the pending retry, if any.
internal class CommunityEditProfileScreenCommunityEditProfileScreenClosure14x1(
    private val viewModel: CommunityEditProfileViewModel,
) : () -> Unit {
    override fun invoke() {
        // The retry is read before it is cleared, so clearing it cannot drop the action that is
        // about to run.
        val retry = viewModel.pendingRetry
        viewModel._offlinePending.value = false
        viewModel.pendingRetry = null
        retry?.invoke()
    }
}
