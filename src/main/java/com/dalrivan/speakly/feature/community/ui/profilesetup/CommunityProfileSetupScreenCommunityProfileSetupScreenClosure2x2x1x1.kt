/*
 * Clears the current photo error only when it belongs to the given photo id; an error for another
 * photo, or no error, is left as it is.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

internal class CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x2x1x1(
    private val viewModel: CommunityProfileSetupViewModel
) : (Long) -> Unit {
    override fun invoke(value: Long) {
        val photoId = value
        if (viewModel.photoErrorState.value?.id == photoId) {
            viewModel.photoErrorState.value = null
        }
    }
}
