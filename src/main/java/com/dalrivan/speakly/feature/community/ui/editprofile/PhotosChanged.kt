/*
 * Reports whether the edited photo tiles differ from the loaded profile's approved images, and
 * returns false while no content state is loaded.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel.PhotoTile
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel.PhotoUploadState

internal class CommunityEditProfileViewModelPhotosChangedClosure :
    suspend (Map<Int, PhotoTile>, CommunityEditProfileState) -> Boolean {

    override suspend fun invoke(services: Map<Int, PhotoTile>, state: CommunityEditProfileState): Boolean {
        val original = state as? CommunityEditProfileState.Content ?: return false

        // Compare the sets of (id, position, isAvatar) of the approved images before and after editing
        val originalIds = original.model.images
            .filter { it.isApproved }
            .map { Triple(it.id, it.position, it.isAvatar) }
            .toSet()

        // On this side a tile is the avatar only at index 1, so image 7 moved to index 1 becomes
        // (7, 1, true).
        val currentIds = services.values
            .filter { it.state == PhotoUploadState.Approved }
            .mapNotNull { it.image?.let { image -> Triple(image.id, it.index, it.index == 1) } }
            .toSet()

        // Set equality ignores order and duplicates, so only added, removed or moved approved
        // images count.
        return originalIds != currentIds
    }
}
