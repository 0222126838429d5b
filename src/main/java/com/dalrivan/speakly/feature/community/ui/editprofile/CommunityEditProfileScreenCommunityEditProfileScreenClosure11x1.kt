/*
 * Turns a list of interest ids into a profile save by wrapping the list with the view model and
 * passing that closure to saveProfile.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

internal class CommunityEditProfileScreenCommunityEditProfileScreenClosure11x1(
    private val viewModel: CommunityEditProfileViewModel,
) : (List<Long>) -> Unit {
    override fun invoke(list: List<Long>) {
        saveInterests(list)
    }

    fun saveInterests(list: List<Long>) {
        viewModel.saveProfile(CommunityEditProfileViewModelSaveInterestsClosure(viewModel, list))
    }
}
