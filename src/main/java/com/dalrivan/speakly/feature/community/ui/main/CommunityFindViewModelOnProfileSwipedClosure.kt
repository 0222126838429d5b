/*
 * Handles a swipe. At the invite limit it shows the overlay; otherwise it takes the next queued
 * profile. With none queued it awaits an active prefetch, shows NoMoreProfiles if the feed is
 * exhausted, or restarts the load. With one queued it may start a prefetch when the queue is low,
 * then advances in a coroutine launched on viewModelScope.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CommunityFindViewModelOnProfileSwipedClosure(
    private val viewModel: CommunityFindViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            if (isInviteLimitReached()) {
                scope.logEvent("[community-find] showing invite limit overlay after swipe")
                // Cancelling preloadJob stops further fetching once the overlay is shown.
                preloadJob?.cancel()
                mutableState.value = CommunityFindState.InviteLimitReached
                return
            }

            val nextProfile = profileQueue.removeFirstOrNull()

            if (nextProfile == null) {
                val isPrefetchInFlight = preloadJob?.isActive == true

                when {
                    // An active prefetch is checked before feedExhausted because it may still fill
                    // the queue.
                    isPrefetchInFlight -> {
                        viewModelScope.launch(block = CommunityFindViewModelAwaitPrefetchAndAdvanceClosure(viewModel))
                    }

                    feedExhausted -> {
                        mutableState.value = CommunityFindState.NoMoreProfiles
                    }

                    else -> {
                        restartLoad()
                    }
                }
            } else {
                updateProfileImages()

                // For example, with refillThreshold 3 and three profiles left after removal, a
                // prefetch starts unless one is already active or the feed is exhausted.
                if (
                    !feedExhausted &&
                    preloadJob?.isActive != true &&
                    profileQueue.size <= refillThreshold
                ) {
                    // Storing the job lets later swipes see it as active.
                    preloadJob = viewModelScope.launch { maybePrefetchNextBatch(this) }
                }

                viewModelScope.launch(
                    block = CommunityFindViewModelAdvanceToNextProfileClosure(viewModel, nextProfile)
                )
            }
        }
    }
}
