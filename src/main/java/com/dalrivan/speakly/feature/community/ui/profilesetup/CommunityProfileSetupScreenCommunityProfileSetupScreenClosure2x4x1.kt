/*
 * Sets the view model's _error value to null each time this callback runs.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

internal class CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x4x1(
    private val viewModel: CommunityProfileSetupViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel._error.value = null
    }
}
