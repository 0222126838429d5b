/*
 * Turns a chosen native language id into a profile save by wrapping it with the view model in a
 * closure passed to saveProfile.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

internal class CommunityEditProfileScreenCommunityEditProfileScreenClosure8x1(
    private val viewModel: CommunityEditProfileViewModel,
) : (Long) -> Unit {
    override fun invoke(languageId: Long) {
        saveNativeLanguage(languageId)
    }

    fun saveNativeLanguage(languageId: Long) {
        viewModel.saveProfile(CommunityEditProfileViewModelSaveNativeLanguageClosure(viewModel, languageId))
    }
}
