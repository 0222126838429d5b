/*
 * Loads the first discovery profile. It sets Loading, clears the queue, seen ids and exhausted
 * flag, fetches filters and one batch, then takes the first queued profile. The outcome is held
 * until a minimum delay has passed, and it is dropped if the scope was cancelled meanwhile. A
 * failure maps to LoadFailed or Offline, and a success maps to InviteLimitReached, NoMoreProfiles
 * or Content.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class CommunityFindViewModelLoadClosure(
    private val viewModel: CommunityFindViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            mutableState.value = CommunityFindState.Loading

            // Connectivity is checked before any work, so a later failure can be put down to being
            // offline at the start.
            val startedWhileOffline = !networkConnectivity.refreshConnectivity()
            val startedAt = System.currentTimeMillis()

            // Clearing first keeps old queue entries and seen ids out of the new batch; any
            // exception from the clears, filter fetch or batch fetch ends up in result.
            val result = runCatching {
                profileQueue.clear()
                seenProfileIds.clear()
                feedExhausted = false
                filters = communityRepository.getCommunityFilters()
                fetchBatchIntoQueue()

                val firstProfile = profileQueue.removeFirstOrNull()
                updateProfileImages()
                firstProfile?.let { buildUiModel(it) }
            }

            // Both success and failure wait here, measured from startedAt taken before the fetch.
            CommunityFindViewModel.waitMinimumDelay(startedAt)

            // A cancelled scope leaves the state at Loading.
            if (!scope.isActive) return

            result.onFailure { throwable ->
                scope.logEvent("[community-find] failed to load discovery profiles: " + throwable.message)
                // LoadFailed requires being online both at the start and now; offline at the start
                // but online now still gives Offline.
                mutableState.value = if (!startedWhileOffline && networkConnectivity.refreshConnectivity()) {
                    CommunityFindState.LoadFailed
                } else {
                    CommunityFindState.Offline
                }
            }.onSuccess { profile ->
                if (isInviteLimitReached()) {
                    // The invite limit is checked before the null profile, so it wins even when a
                    // profile was loaded.
                    scope.logEvent("[community-find] showing invite limit overlay on load")
                    mutableState.value = CommunityFindState.InviteLimitReached
                    return
                }

                if (profile == null) {
                    scope.logEvent("[community-find] showing no-more-profiles on load")
                    mutableState.value = CommunityFindState.NoMoreProfiles
                } else {
                    mutableState.value = CommunityFindState.Content(profile)

                    val ownProfile = ownProfile()
                    // A null own profile leaves mutableIsSubmitting unchanged.
                    if (ownProfile != null && !ownProfile.hasSeenSwipingTutorial) {
                        mutableIsSubmitting.value = true
                    }
                }
            }
        }
    }
}
