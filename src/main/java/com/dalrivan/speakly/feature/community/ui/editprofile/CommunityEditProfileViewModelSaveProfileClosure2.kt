/*
 * Runs a profile-saving block and applies its result to the view model. On any throw it logs the
 * message, clears the saving flag and stops. On success it replaces the state with Content built
 * from the returned profile, emits a profile event, and only then clears the saving flag.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.CommunityProfile
import kotlinx.coroutines.CoroutineScope

internal class CommunityEditProfileViewModelSaveProfileClosure2(
    private val block: suspend () -> CommunityProfile,
    private val viewModel: CommunityEditProfileViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val profile = try {
            block()
        } catch (t: Throwable) {
            scope.logEvent("[community-edit-profile] save failed: " + t.message)
            viewModel._isSavingProfile.value = false
            return
        }
        viewModel._state.value = CommunityEditProfileState.Content(viewModel.buildUiModel(profile))
        viewModel._profileEvents.emit(Unit)
        viewModel._isSavingProfile.value = false
    }
}
