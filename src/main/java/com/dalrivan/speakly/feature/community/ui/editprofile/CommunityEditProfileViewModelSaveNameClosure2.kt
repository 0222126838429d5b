/*
 * Renames the user in two ordered steps inside the caller's coroutine scope: the account profile
 * update is awaited first, and the community profile is renamed only if that step did not end in
 * an error. The result is written back into the view model's flows, giving new content plus a name
 * event on success, or a logged message plus an error resource on failure.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.UserProfile
import com.dalrivan.speakly.feature.community.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import com.dalrivan.speakly.core.androidutils.logEvent

/** Saves a new name to the user account first, then to the community profile; on any failure an error message is shown. */
internal class CommunityEditProfileViewModelSaveNameClosure2(
    private val viewModel: CommunityEditProfileViewModel,
    private val name: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching sends an exception from either step, including the rethrown account error,
        // into onFailure.
        runCatching {
            // Step 1 — update platform account
            val accountUpdate = viewModel.settingsRepository
                .observeProfileUpdates(UserProfile(name, null, null, null, null, null))
                .first { it !is Resource.Loading && it !is Resource.Idle }
            // first skips Loading and Idle emissions; an Error result is rethrown here, so the
            // community update never runs.
            if (accountUpdate is Resource.Error) throw accountUpdate.throwable
            // Step 2 — update community profile
            viewModel.communityRepository.updateProfile(name = name)
        }.onSuccess { profile ->
            viewModel._state.value = CommunityEditProfileState.Content(viewModel.buildUiModel(profile))
            // The saving flag is cleared on both branches.
            viewModel._isSavingName.value = false
            viewModel._nameEvents.tryEmit(Unit)
        }.onFailure { t ->
            scope.logEvent("[community-edit-profile] name save failed: " + t.message)
            viewModel._isSavingName.value = false
            // Only a string resource id is stored for display; the exception message goes to the
            // log above.
            viewModel._nameError.value = R.string.community_edit_profile_name_error
        }
    }
}
