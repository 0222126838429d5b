/*
 * Handles the recover action for a deleted community profile. A tap cancels the pending deletion
 * through the community repository, waits for the user journey flow to settle, then asks the
 * navigator to move on. A recovering state flow, exposed read-only, tells the screen when to
 * disable the button and show progress.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.androidutils.logEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.community.CommunityNavigator

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch


@HiltViewModel(assistedFactory = CommunityProfileDeletedViewModel.Factory::class)
class CommunityProfileDeletedViewModel @AssistedInject constructor(
    @Assisted val navigator: CommunityNavigator,
    val communityRepository: CommunityRepository,
    val userRepository: UserRepository,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(navigator: CommunityNavigator): CommunityProfileDeletedViewModel
    }

    private val recovering = MutableStateFlow(false)
    val recoveringFlow = recovering.asStateFlow()

    fun onRecoverClick() {
        // Ignores taps while a recovery is already running.
        if (recovering.value) return
        viewModelScope.launch {
            recovering.value = true
            try {
                communityRepository.cancelCommunityProfileDeletion()
                // Wait until the user flow delivers a loaded or failed result before navigating.
                userRepository.observeJourney()
                    .first { it is Resource.Success || it is Resource.Error }
                // Runs after either a Success or an Error from the journey flow, so a failed
                // journey load still navigates.
                navigator.navigateToCommunityAfterRecovery()
            } catch (e: Exception) {
                this.logEvent("[community-recovery] cancel deletion failed: " + e.message)
                // Only a failure resets the flag, which re-enables the button for a retry. On
                // success it stays true while navigation takes place.
                recovering.value = false
            }
        }
    }
}
