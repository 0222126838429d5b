/*
 * Restarts the profile load when invoked.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class CommunityEditProfileScreenCommunityEditProfileScreenClosure4x4x2x1x1(
    private val viewModel: CommunityEditProfileViewModel,
) : () -> Unit {
    override fun invoke() {
        // Loading is set before launching, so the screen shows it at once; the load runs in
        // viewModelScope, which is cancelled when the view model is cleared.
        viewModel.mutableState.value = CommunityEditProfileState.Loading
        viewModel.viewModelScope.launch(block = CommunityEditProfileViewModelLoadClosure(viewModel))
    }
}
