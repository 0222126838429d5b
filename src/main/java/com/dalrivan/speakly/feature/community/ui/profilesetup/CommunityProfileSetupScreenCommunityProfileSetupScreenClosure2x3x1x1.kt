/*
 * Clears pendingCropUri so that no crop image remains pending; cropPosition is left untouched.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

internal class CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x3x1x1(
    private val viewModel: CommunityProfileSetupViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.pendingCropUri.value = null
    }
}
