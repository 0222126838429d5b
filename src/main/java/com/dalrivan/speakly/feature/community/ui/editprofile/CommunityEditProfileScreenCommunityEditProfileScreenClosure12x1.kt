/*
 * Forwards a gender string to saveProfile inside a gender-save closure; the string goes through as
 * given, with no check for empty text.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

internal class CommunityEditProfileScreenCommunityEditProfileScreenClosure12x1(
    private val viewModel: CommunityEditProfileViewModel,
) : (String) -> Unit {
    override fun invoke(gender: String) {
        saveGender(gender)
    }

    fun saveGender(gender: String) {
        viewModel.saveProfile(CommunityEditProfileViewModelSaveGenderClosure(viewModel, gender))
    }
}
