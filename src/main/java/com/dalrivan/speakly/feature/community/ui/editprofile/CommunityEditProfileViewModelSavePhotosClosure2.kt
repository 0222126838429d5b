package com.dalrivan.speakly.feature.community.ui.editprofile

import com.dalrivan.speakly.core.speaklymodel.community.CommunityImage
import kotlinx.coroutines.CoroutineScope
import unnamed.logToScope

/** Saves the current photo order to the community profile. On success fires [CommunityEditProfileViewModel.photoEvents]. */
internal class CommunityEditProfileViewModelSavePhotosClosure2(
    private val viewModel: CommunityEditProfileViewModel,
    private val photos: ArrayList<CommunityImage>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // The list order is what the profile stores, so reordering photos before this call
            // changes their saved order.
            viewModel.communityRepository.updateProfile(images = photos)
        }.onSuccess { profile ->
            viewModel.mutableState.value = CommunityEditProfileState.Content(viewModel.buildUiModel(profile))
            // emit suspends until collectors accept the event, so the saving flag stays set until
            // then.
            viewModel.photoEvents.emit(Unit)
            viewModel.savingPhotos.value = false
        }.onFailure { t ->
            logToScope("[community-edit-profile] savePhotos failed: ", t.message, scope)
            // On failure no event fires and the UI state is left unchanged; only the saving flag
            // is reset.
            viewModel.savingPhotos.value = false
        }
    }
}
