/*
 * Fetches the own profile after load and re-emits the current candidate with it.
 */
package com.dalrivan.speakly.feature.community.ui.main

import kotlinx.coroutines.CoroutineScope

internal class CommunityInviteProfileViewModelLoadClosure2(
    private val viewModel: CommunityInviteProfileViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A failed profile request leaves the current profile empty.
        viewModel.currentProfile = runCatching { viewModel.repository.getProfile() }.getOrNull()
        // Once Finished, a late profile reply must not bring a candidate back.
        if (viewModel.mutableState.value !is CommunityInviteProfileState.Finished) {
            viewModel.emitCurrentProfile()
        }
    }
}
