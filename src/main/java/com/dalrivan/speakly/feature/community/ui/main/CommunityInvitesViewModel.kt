/*
 * Holds the community invites screen state as a flow that moves between Loading, Empty, Content,
 * LoadFailed and Offline. load cancels any running fetch and page load, then fetches the first
 * page. nextUrl carries the cursor that loadMore hands to a separate paging closure, which writes
 * back into mutableState. Free users get up to FREE_LIMIT invites loaded at once, while premium
 * users page on demand.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.network.NetworkConnectivity
import com.dalrivan.speakly.core.speaklymodel.User
import com.dalrivan.speakly.core.speaklymodel.isPremium
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CommunityInvitesViewModel @Inject constructor(
    internal val communityRepository: CommunityRepository,
    private val userRepository: UserRepository,
    internal val networkConnectivity: NetworkConnectivity,
) : ViewModel() {

    /**
     * Internal rather than private so the load-more closure can read and replace the Content
     * state.
     */
    internal val mutableState = MutableStateFlow<CommunityInvitesState>(CommunityInvitesState.Loading)
    val state = mutableState.asStateFlow()
    internal var loadJob: Job? = null
    internal var loadMoreJob: Job? = null
    /**
     * Cursor for the next page; null means there is no further page, which also makes loadMore
     * return early.
     */
    internal var nextUrl: String? = null

    val connectivityState = networkConnectivity.connectivityFlow

    init {
        // Reconnect refreshes pass forceRefresh, so the current screen stays up and a failure
        // leaves it unchanged.
        refreshOnReconnect(networkConnectivity) { fetchInvites(forceRefresh = true) }
    }

    private suspend fun fetchInvites(forceRefresh: Boolean): Boolean {
        // A forced refresh keeps the shown content instead of flashing Loading.
        if (!forceRefresh) mutableState.value = CommunityInvitesState.Loading
        // Connectivity is sampled before the request so that a failure can later be told apart
        // from going offline.
        val hasConnectivityAtStart = networkConnectivity.refreshConnectivity()
        nextUrl = null

        val user: User? = userRepository.fetchMotivation()
        val isPremiumUser = user != null && user.isPremium()
        val remoteLoadResult = runCatching {
            val fetchedInvites = communityRepository.getInvites(cursor = null)
            val allInvites = fetchedInvites.invites.toMutableList()
            nextUrl = fetchedInvites.nextUrl
            val remoteTotalCount = fetchedInvites.totalCount

            // Auto-fetch more for free users (premium requires Load More tap)
            if (!isPremiumUser) {
                // Example: pages of 8 give 8, 16, then 24 invites, so the loop stops after the
                // third page and take(FREE_LIMIT) below trims the list to 20.
                while (allInvites.size < FREE_LIMIT && nextUrl != null) {
                    val fetched = communityRepository.getInvites(nextUrl)
                    allInvites.addAll(fetched.invites)
                    nextUrl = fetched.nextUrl
                }
            }

            Triple(allInvites.toList(), remoteTotalCount, isPremiumUser)
        }

        remoteLoadResult.onSuccess { (invites, totalCount, isPremium) ->
            mutableState.value = if (invites.isEmpty()) {
                CommunityInvitesState.Empty
            } else {
                // Free users never get Load More, since hasMore is false for them even when
                // nextUrl remains.
                CommunityInvitesState.Content(
                    totalCount = totalCount,
                    invites = if (!isPremium) invites.take(FREE_LIMIT) else invites,
                    isPremium = isPremium,
                    hasMore = isPremium && nextUrl != null,
                    isLoadingMore = false,
                )
            }
        }

        // runCatching also catches coroutine cancellation, so it is rethrown here to let a
        // cancelled load stop without writing an error state.
        remoteLoadResult.onFailure { error ->
            if (error is CancellationException) throw error
            logEvent("[community-invites] failed to load: ${error.message}")
            if (!forceRefresh) {
                // A failure counts as LoadFailed only if the network was up both before and after
                // the request; otherwise it shows Offline.
                mutableState.value = if (hasConnectivityAtStart && networkConnectivity.refreshConnectivity()) {
                    CommunityInvitesState.LoadFailed
                } else {
                    CommunityInvitesState.Offline
                }
            }
        }

        return remoteLoadResult.isSuccess
    }

    /**
     * Cancels a pending page load too, since its result would be appended onto the list being
     * replaced.
     */
    fun load(forceRefresh: Boolean) {
        loadJob?.cancel()
        loadMoreJob?.cancel()
        loadJob = viewModelScope.launch { fetchInvites(forceRefresh) }
    }

    /** Loads the next page after the last one; ignored when there is none or one is loading. */
    fun loadMore() {
        val url = nextUrl ?: return
        val content = mutableState.value as? CommunityInvitesState.Content ?: return
        if (content.isLoadingMore) return
        // Set before launching so repeat taps hit the isLoadingMore check above.
        mutableState.value = content.copy(isLoadingMore = true)
        loadMoreJob = viewModelScope.launch(block = CommunityInvitesViewModelLoadMoreClosure(this, url))
    }

    /**
     * Returns to the initial Loading state and drops both jobs and the cursor, without starting a
     * new fetch.
     */
    fun reset() {
        loadJob?.cancel()
        loadMoreJob?.cancel()
        loadJob = null
        loadMoreJob = null
        nextUrl = null
        mutableState.value = CommunityInvitesState.Loading
    }

    private companion object {
        /**
         * Invite cap for non-premium users, used both as the auto-fetch target and as the shown
         * list size.
         */
        const val FREE_LIMIT = 20
    }
}
