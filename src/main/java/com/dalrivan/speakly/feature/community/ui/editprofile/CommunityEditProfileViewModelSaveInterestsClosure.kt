/*
 * Packages an interests update as a suspend function value that returns the updated
 * CommunityProfile produced by the view model's community repository.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import com.dalrivan.speakly.core.speaklymodel.community.CommunityProfile

/** Invokes [com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository.updateCommunityProfile] with only `interests` (used by [CommunityEditProfileViewModel.saveInterests]). */
internal class CommunityEditProfileViewModelSaveInterestsClosure(
    private val viewModel: CommunityEditProfileViewModel,
    private val interests: List<Long>,
) : suspend () -> CommunityProfile {
    /**
     * The list of ids goes through as given; only interests is named, so other updateProfile
     * parameters keep their defaults.
     */
    override suspend fun invoke(): CommunityProfile =
        viewModel.communityRepository.updateProfile(interests = interests)
}
