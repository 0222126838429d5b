/*
 * Handles a saved crop: when an image is pending, it clears it, logs the event, and applies the
 * params to the slot in cropPosition.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import com.dalrivan.speakly.core.androidutils.logEvent

internal class CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x3x2x1(
    private val viewModel: CommunityProfileSetupViewModel
) : (CropParams) -> Unit {
    override fun invoke(params: CropParams) {
        val uri = viewModel.pendingCropUri.value
        // When no uri is pending, the call does nothing.
        if (uri != null) {
            val slotIndex = viewModel.cropPosition
            // The uri is cleared before applyCrop, so a repeated save finds nothing pending.
            viewModel.pendingCropUri.value = null
            viewModel.logEvent("[community-profile] onCropSaved position=$slotIndex uri=$uri params=$params"
            )
            viewModel.applyCrop(slotIndex, uri, params)
        }
    }
}
