/*
 * Provides a save block that sends the speaking-language ids to communityRepository.updateProfile
 * and returns the updated profile. This matches the block shape that
 * CommunityEditProfileViewModelSaveProfileClosure2 runs.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import com.dalrivan.speakly.core.speaklymodel.community.CommunityProfile

internal class CommunityEditProfileViewModelSaveSpeakingLanguagesClosure(
    private val viewModel: CommunityEditProfileViewModel,
    private val languages: List<Long>
) : suspend () -> CommunityProfile {

    override suspend fun invoke(): CommunityProfile {
        return viewModel.communityRepository.updateProfile(speakingLanguages = languages)
    }
}
