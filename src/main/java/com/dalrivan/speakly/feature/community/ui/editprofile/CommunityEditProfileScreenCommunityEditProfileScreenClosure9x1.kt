/*
 * Sends a list of speaking-language ids to saveProfile; invoke delegates to saveSpeakingLanguages,
 * so both entry points build the same closure.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

internal class CommunityEditProfileScreenCommunityEditProfileScreenClosure9x1(
    private val viewModel: CommunityEditProfileViewModel,
) : (List<Long>) -> Unit {
    override fun invoke(list: List<Long>) {
        saveSpeakingLanguages(list)
    }

    fun saveSpeakingLanguages(list: List<Long>) {
        viewModel.saveProfile(CommunityEditProfileViewModelSaveSpeakingLanguagesClosure(viewModel, list))
    }
}
