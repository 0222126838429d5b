/*
 * Stores the picked gender in the view model's genderFlow, replacing any earlier choice on each
 * call.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

internal class CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x6x1(
    private val viewModel: CommunityProfileSetupViewModel
) : (CommunityProfileSetupViewModel.Gender) -> Unit {
    override fun invoke(gender: CommunityProfileSetupViewModel.Gender) {
        viewModel.genderFlow.value = gender
    }
}
