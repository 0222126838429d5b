package com.dalrivan.speakly.feature.community.ui.editprofile

import kotlinx.coroutines.CoroutineScope

// Invokes the callback for every toast event the view model emits.
internal class CommunityEditProfileScreenCommunityEditProfileScreenClosure2x1(
    private val viewModel: CommunityEditProfileViewModel,
    private val callback: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The collection only ends when the launching scope is cancelled, and the callback carries no
     * event payload.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.toastEvents.collect {
            callback()
        }
    }
}
