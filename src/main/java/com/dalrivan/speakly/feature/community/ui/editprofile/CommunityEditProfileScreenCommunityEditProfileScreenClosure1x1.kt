package com.dalrivan.speakly.feature.community.ui.editprofile

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Clears the held state whenever the view model emits a profile event.
internal class CommunityEditProfileScreenCommunityEditProfileScreenClosure1x1(
    private val viewModel: CommunityEditProfileViewModel,
    private val stateHolder: MutableState<EditProfileSheetType?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The collection only ends when the launching scope is cancelled, so each view model profile
     * event sets the held state to null for as long as the screen is composed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.profileEvents.collect {
            stateHolder.value = null
        }
    }
}
