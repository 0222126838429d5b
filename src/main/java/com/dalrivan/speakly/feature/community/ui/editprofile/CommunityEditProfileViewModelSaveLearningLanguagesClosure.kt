/*
 * Packages a learning-language update as a suspend function value; running it returns the updated
 * CommunityProfile from the view model's community repository.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import com.dalrivan.speakly.core.speaklymodel.community.CommunityProfile

/** Invokes [com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository.updateCommunityProfile] with only `learningLanguages` (used by [CommunityEditProfileViewModel.saveLearningLanguages]). */
internal class CommunityEditProfileViewModelSaveLearningLanguagesClosure(
    private val viewModel: CommunityEditProfileViewModel,
    private val learningLanguages: List<Long>,
) : suspend () -> CommunityProfile {
    /**
     * The id list is forwarded unchanged and is the only named argument, so all remaining
     * updateProfile parameters stay at their defaults.
     */
    override suspend fun invoke(): CommunityProfile =
        viewModel.communityRepository.updateProfile(learningLanguages = learningLanguages)
}
