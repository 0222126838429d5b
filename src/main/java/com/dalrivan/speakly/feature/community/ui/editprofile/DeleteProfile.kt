/*
 * Deletes the community profile inside a coroutine scope, logging the outcome and emitting a toast
 * event only when deletion succeeds.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope

internal class CommunityEditProfileViewModelDeleteProfileClosure2(
    val viewModel: CommunityEditProfileViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.communityRepository.deleteCommunityProfile()
        } catch (error: Throwable) {
            scope.logEvent("[community-edit-profile] profile deletion failed: " + error.message)
            // Returning here skips the success log and the toast, so a failed deletion emits no
            // toast event.
            return
        }
        scope.logEvent("[community-edit-profile] profile deletion scheduled")
        viewModel._toastEvents.emit(Unit)
    }
}
