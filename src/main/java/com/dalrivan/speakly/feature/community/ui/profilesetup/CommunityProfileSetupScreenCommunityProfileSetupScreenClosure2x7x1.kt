/*
 * Hides the unsaved-changes dialog and discards pendingDismissConfirm without running it, so that
 * stored callback never fires.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

internal class CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x7x1(
    private val viewModel: CommunityProfileSetupViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel._showUnsavedDialog.value = false
        viewModel.pendingDismissConfirm = null
    }
}
