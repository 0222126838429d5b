/*
 * Runs as a suspend block that is handed a coroutine scope, which it uses only as the receiver for
 * logging a failure.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.CommunityImage
import com.dalrivan.speakly.core.speaklyremote.dto.ProfileImageUpdateDto
import kotlinx.coroutines.CoroutineScope

// Makes sure a profile exists, then stores the photo list on it; failures are only logged.
internal class CommunityProfileSetupViewModelCommitPhotosAndContinueClosure2(
    private val viewModel: CommunityProfileSetupViewModel,
    private val photoList: ArrayList<CommunityImage>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // If ensureProfileOnce throws, updateProfile is skipped and control goes straight to
            // the catch.
            viewModel.ensureProfileOnce()
            // Each image is reduced to its id, position and avatar flag; an empty photo list sends
            // an empty image list.
            viewModel.repository.updateProfile(
                images = photoList.map { ProfileImageUpdateDto(it.id, it.position, it.isAvatar) }
            )
        } catch (t: Throwable) {
            // The caller sees no error, and a null message is logged as the text null.
            scope.logEvent("[community-profile] commitPhotos failed: " + t.message)
        }
    }
}
