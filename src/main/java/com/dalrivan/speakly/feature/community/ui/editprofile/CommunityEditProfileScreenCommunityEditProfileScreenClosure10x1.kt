/*
 * Adapts a list of ids into a learning-language save: invoke and saveLearningLanguages both hand
 * the list, wrapped with the view model, to saveProfile.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

internal class CommunityEditProfileScreenCommunityEditProfileScreenClosure10x1(
    private val viewModel: CommunityEditProfileViewModel,
) : (List<Long>) -> Unit {
    override fun invoke(list: List<Long>) {
        saveLearningLanguages(list)
    }

    fun saveLearningLanguages(list: List<Long>) {
        viewModel.saveProfile(CommunityEditProfileViewModelSaveLearningLanguagesClosure(viewModel, list))
    }
}
