package com.dalrivan.speakly.feature.community.ui.editprofile

import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel
import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope

internal class CommunityEditProfileViewModelLoadClosure(
    val viewModel: CommunityEditProfileViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mutable = viewModel._state
        // Profile, languages and interests are fetched together; any failure shows the error state.
        val results = try {
            loadProfileData(viewModel)
        } catch (error: Throwable) {
            scope.logEvent("[community-edit-profile] failed to load: " + error.message)
            mutable.value = CommunityEditProfileState.Error
            return
        }
        val profile = results.first
        val languages = results.second
        val interests = results.third
        scope.logEvent(
            "[community-edit-profile] profile id=${profile.id} name=${profile.name}" +
                " native=${profile.nativeLanguageIds} speaking=${profile.speakingLanguageIds}" +
                " learning=${profile.learningLanguageIds} interests=${profile.interestIds}" +
                " images=${profile.images.size}"
        )
        // Cache the loaded language and interest lists.
        viewModel.languages = languages
        viewModel.interests = interests
        // State becomes Content only after all three requests succeed; viewModel.languages and
        // interests are left unchanged on failure.
        mutable.value = CommunityEditProfileState.Content(viewModel.buildUiModel(profile))
        // The photos editor starts from the approved images, keyed by position as in profile setup.
        viewModel._photoTiles.value = profile.images.filter { it.isApproved }.associate {
            it.position to CommunityProfileSetupViewModel.PhotoTile(it.position, null, it, CommunityProfileSetupViewModel.PhotoUploadState.Approved)
        }
    }
}
