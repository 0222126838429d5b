/*
 * Hides the unsaved-changes dialog and then runs the stored dismiss callback, if any.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

internal class CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x6x1(
    private val viewModel: CommunityProfileSetupViewModel
) : () -> Unit {
    override fun invoke() {
        // Captured before the field is nulled, so the callback still runs and is not left behind
        // for a later call.
        val onConfirm = viewModel.pendingDismissConfirm
        viewModel._showUnsavedDialog.value = false
        viewModel.pendingDismissConfirm = null
        onConfirm?.invoke()
    }
}
