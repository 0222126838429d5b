/*
 * Marks the swiping tutorial as seen through communityRepository.updateProfile and, on success,
 * stores the returned profile in cachedOwnProfile.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope

internal class CommunityFindViewModelOnTutorialFinishedClosure(
    private val viewModel: CommunityFindViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Failure is only logged; cachedOwnProfile keeps its old value, so the tutorial may show
     * again.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // runCatching keeps a repository error from being thrown into the calling scope.
            runCatching { communityRepository.updateProfile(hasSeenSwipingTutorial = true) }
                .onSuccess { cachedOwnProfile = it }
                .onFailure { throwable ->
                    scope.logEvent("[community-find] failed to mark swiping tutorial seen: " + throwable.message)
                }
        }
    }
}
