/*
 * Sends the photo list to the community repository within the caller's scope and updates the view
 * model's state, photo event flow and saving flag from the result; a failure is logged and leaves
 * the displayed state unchanged.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklyremote.dto.ProfileImageUpdateDto
import kotlinx.coroutines.CoroutineScope

/** Saves the current photo order to the community profile. On success fires [CommunityEditProfileViewModel.photoEvents]. */
internal class CommunityEditProfileViewModelSavePhotosClosure2(
    private val viewModel: CommunityEditProfileViewModel,
    private val photos: List<Triple<Long, Int, Boolean>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // Each Triple is destructured as id, position, avatar flag, e.g. (12, 0, true) becomes
            // ProfileImageUpdateDto(12, 0, true).
            viewModel.communityRepository.updateProfile(images = photos.map { (id, position, isAvatar) -> ProfileImageUpdateDto(id, position, isAvatar) })
        }.onSuccess { profile ->
            viewModel._state.value = CommunityEditProfileState.Content(viewModel.buildUiModel(profile))
            // emit may suspend, so the saving flag below stays true until it returns.
            viewModel._photoEvents.emit(Unit)
            viewModel._isSavingPhotos.value = false
        }.onFailure { t ->
            scope.logEvent("[community-edit-profile] savePhotos failed: " + t.message)
            // On failure _state keeps its previous value.
            viewModel._isSavingPhotos.value = false
        }
    }
}
