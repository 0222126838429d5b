/*
 * Steps through discovery candidates one at a time, publishing each as Content, and sends an
 * invite or pass for the one shown. load resets the list and fetches the own profile; startSwipe
 * runs the request in the background and awaitSwipeSucceeded reports it; dropCurrentCandidate then
 * leads to notifyCandidateChanged or markFinished.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.lifecycle.ViewModel
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.network.NetworkConnectivity
import com.dalrivan.speakly.core.speaklymodel.community.CommunityProfile
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryProfile
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CommunityInviteProfileViewModel @Inject constructor(
    internal val repository: CommunityRepository,
    private val networkConnectivity: NetworkConnectivity
) : ViewModel() {

    /**
     * Starts as Loading so nothing is shown until load emits; the load closure also reads and
     * writes it.
     */
    internal val mutableState =
        MutableStateFlow<CommunityInviteProfileState>(CommunityInviteProfileState.Loading)
    val state: StateFlow<CommunityInviteProfileState> = mutableState.asStateFlow()
    val connectivityState = networkConnectivity.connectivityFlow

    private var profiles: List<DiscoveryProfile> = emptyList()
    /**
     * Only grows after load, so once it reaches the list size no further Content is emitted.
     */
    private var index = 0
    internal var currentProfile: CommunityProfile? = null
    /**
     * Replaced on each startSwipe, so awaitSwipeSucceeded reports only the latest request.
     */
    private var swipeResult: Deferred<Boolean>? = null

    // Without a pending swipe there is nothing that could have succeeded.
    internal suspend fun awaitSwipeSucceeded(): Boolean {
        return swipeResult?.await() ?: false
    }

    internal fun emitCurrentProfile() {
        // Past the end this returns without emitting, leaving the last Content visible until
        // markFinished.
        val profile = profiles.getOrNull(index) ?: return
        mutableState.value = CommunityInviteProfileState.Content(
            buildFindUiModel(profile = profile, basicProfile = currentProfile)
        )
    }

    /** Shows the candidates from the first one; the own profile is fetched for the common highlights. */
    fun load(candidates: List<DiscoveryProfile>) {
        profiles = candidates
        index = 0
        emitCurrentProfile()
        // The first candidate is shown before the profile reply arrives.
        viewModelScope.launch(block = CommunityInviteProfileViewModelLoadClosure2(this))
    }

    /** A new swipe may start only when no earlier one is still running. */
    fun canStartSwipe(): Boolean = swipeResult?.isActive != true

    fun startSwipe(like: Boolean) {
        val profile = profiles.getOrNull(index) ?: return
        swipeResult = viewModelScope.async(block = CommunityInviteProfileViewModelStartSwipeClosure(this, profile, like))
    }

    fun dropCurrentCandidate() {
        index++
    }

    /**
     * With three candidates and three drops, index is 3 and this returns true.
     */
    fun isCandidatesExhausted(): Boolean = index >= profiles.size

    fun markFinished() {
        mutableState.value = CommunityInviteProfileState.Finished
    }

    fun notifyCandidateChanged() {
        emitCurrentProfile()
    }

    internal suspend fun submitSwipe(profile: DiscoveryProfile, like: Boolean): Boolean {
        // A non-numeric id gives false without sending any request.
        val userId = profile.id.toLongOrNull() ?: return false
        // True only when the chosen repository call returns without throwing; a thrown error is
        // logged and yields false.
        return runCatching {
            if (like) {
                repository.sendPracticeInvite(userId)
            } else {
                repository.sendPracticePass(userId)
            }
        }.onFailure { throwable ->
            logEvent("[community-invite] failed to submit swipe: ${throwable.message}")
        }.isSuccess
    }
}
