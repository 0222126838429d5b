package com.dalrivan.speakly.feature.community.ui.main

import kotlinx.coroutines.CoroutineScope
import unnamed.AppUtils

internal class CommunityFindViewModelOnTutorialFinishedClosure(
    private val viewModel: CommunityFindViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Failure is only logged; tutorialSeenProfile keeps its old value, so the tutorial may show
     * again.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            runCatching { communityRepository.updateProfile() }
                .onSuccess { tutorialSeenProfile = it }
                .onFailure { throwable ->
                    AppUtils.logEvent(
                        "[community-find] failed to mark swiping tutorial seen: ",
                        throwable.message,
                        scope
                    )
                }
        }
    }
}
