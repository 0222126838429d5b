/*
 * Packages a gender update as a suspend function value that hands back the updated
 * CommunityProfile to whoever runs it.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import com.dalrivan.speakly.core.speaklymodel.community.CommunityProfile

/** Invokes [com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository.updateCommunityProfile] with only `gender` (used by [CommunityEditProfileViewModel.saveGender]). */
internal class CommunityEditProfileViewModelSaveGenderClosure(
    private val viewModel: CommunityEditProfileViewModel,
    private val gender: String,
) : suspend () -> CommunityProfile {
    /**
     * Only gender is named, so every other updateProfile parameter keeps its default value.
     */
    override suspend fun invoke(): CommunityProfile =
        viewModel.communityRepository.updateProfile(gender = gender)
}
