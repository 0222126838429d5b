package com.dalrivan.speakly.feature.community.ui.main

import kotlinx.coroutines.CoroutineScope

// Runs the swipe submission of the view model for the given direction.
internal class CommunityFindViewModelStartSwipeClosure(
    private val viewModel: CommunityFindViewModel,
    private val isLike: Boolean
) : suspend (CoroutineScope) -> CommunityFindSwipeResult {
    /**
     * The scope is not used. The result comes straight from submitSwipe, so the caller picks the
     * coroutine context.
     */
    override suspend fun invoke(scope: CoroutineScope): CommunityFindSwipeResult =
        viewModel.submitSwipe(isLike)
}
