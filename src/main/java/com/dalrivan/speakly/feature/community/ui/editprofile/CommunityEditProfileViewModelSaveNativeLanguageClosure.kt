/*
 * Packages a native-language update as a suspend function value returning the updated
 * CommunityProfile from the view model's community repository.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import com.dalrivan.speakly.core.speaklymodel.community.CommunityProfile

/** Invokes [com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository.updateCommunityProfile] with only `nativeLanguages` (used by [CommunityEditProfileViewModel.saveNativeLanguage]). */
internal class CommunityEditProfileViewModelSaveNativeLanguageClosure(
    private val viewModel: CommunityEditProfileViewModel,
    private val nativeLanguageId: Long,
) : suspend () -> CommunityProfile {
    /**
     * The single id is wrapped in a one-element list, e.g. 7 becomes [7], so this closure can only
     * ever set exactly one native language.
     */
    override suspend fun invoke(): CommunityProfile =
        viewModel.communityRepository.updateProfile(nativeLanguages = listOf(nativeLanguageId))
}
