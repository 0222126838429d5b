package com.dalrivan.speakly.feature.community.ui.editprofile

import kotlinx.coroutines.CoroutineScope

// Collects the view model's photo events and forwards them to the callback.
internal class CommunityEditPhotosEditorCommunityEditPhotosEditorClosure1x1(
    private val vm: CommunityEditProfileViewModel,
    private val onPositionsChanged: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the flow keeps emitting, so this runs until the enclosing scope
        // is cancelled.
        // The save event is taken once, so an editor reopened later does not close on its replay.
        vm.photoEvents.collect(CommunityEditPhotosEditorCommunityEditPhotosEditorClosure1x1x1<Unit> { vm._photoEvents.resetReplayCache(); onPositionsChanged() })
    }
}
