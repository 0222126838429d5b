/*
 * Writes the selected index unchanged into the view model's selectedIndexState on each call.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

internal class CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x2x1(
    private val viewModel: CommunityProfileSetupViewModel
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        viewModel.selectedIndexState.value = value
    }
}
