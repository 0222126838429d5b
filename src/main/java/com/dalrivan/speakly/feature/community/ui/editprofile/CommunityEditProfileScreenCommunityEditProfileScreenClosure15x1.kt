/*
 * Leaves offline mode: clears the offline flag and discards the pending retry without running it.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

internal class CommunityEditProfileScreenCommunityEditProfileScreenClosure15x1(
    private val viewModel: CommunityEditProfileViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel._offlinePending.value = false
        viewModel.pendingRetry = null
    }
}
