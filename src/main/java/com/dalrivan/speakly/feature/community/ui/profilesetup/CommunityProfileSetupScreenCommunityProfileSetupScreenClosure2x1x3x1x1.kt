/*
 * Handles name edits: it stores the text as typed and sets the too-long error only when the
 * trimmed text exceeds 30 characters, so 30 letters plus trailing spaces pass.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import com.dalrivan.speakly.feature.community.R

internal class CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x1x1(
    private val viewModel: CommunityProfileSetupViewModel
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.nameFlow.value = value
        viewModel.nameErrorFlow.value = if (value.trim().length > 30) R.string.community_profile_name_too_long else null
    }
}
