/*
 * Drives the delete-account screen. It sends the chosen survey options and optional message
 * through the user repository, then watches the returned Resource flow. On success it clears local
 * user state across several repositories and features, then navigates to a feedback screen.
 * Loading and every non-success result are published through uiState for the UI. The
 * SettingsNavigator is supplied at creation through the assisted factory, while every other
 * dependency is injected.
 */
package com.dalrivan.speakly.feature.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.support.Support
import com.dalrivan.speakly.core.speaklylocal.community.CommunityWelcomeFeature
import com.dalrivan.speakly.core.speaklylocal.onboarding.OnboardingLevelFeature
import com.dalrivan.speakly.core.speaklylocal.softnudge.SoftNudgeFeature
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
import com.dalrivan.speakly.core.speaklyrepository.leagues.LeaguesRepository
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.firstdaygoal.FirstDayGoalFeature
import com.dalrivan.speakly.feature.learningfocus.LearningFocusFeature
import com.dalrivan.speakly.feature.settings.SettingsNavigator
import com.dalrivan.speakly.feature.studypopups.StudyPopupsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The navigator is passed in through Factory rather than resolved by Hilt, so callers must obtain
 * this view model via Factory.create.
 */
@HiltViewModel(assistedFactory = DeleteAccountViewModel.Factory::class)
class DeleteAccountViewModel @AssistedInject constructor(
    @Assisted private val navigator: SettingsNavigator,
    private val userRepository: UserRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val support: Support,
    private val studyPopupsRepository: StudyPopupsRepository,
    private val firstDayGoalFeature: FirstDayGoalFeature,
    private val learningFocusFeature: LearningFocusFeature,
    private val softNudgeFeature: SoftNudgeFeature,
    private val onboardingLevelFeature: OnboardingLevelFeature,
    private val studyRepository: StudyRepository,
    private val leaguesRepository: LeaguesRepository,
    private val communityWelcomeFeature: CommunityWelcomeFeature,
    private val communityRepository: CommunityRepository
) : ViewModel() {

    /**
     * Starts Idle, becomes Loading when deletion starts, then takes each non-success result.
     * Success is never stored, so after a successful deletion the state stays Loading while
     * navigation happens.
     */
    private val state = MutableStateFlow<Resource<*>>(Resource.Idle)
    val uiState: StateFlow<Resource<*>> = state.asStateFlow()

    fun deleteAccount(surveyOptions: List<Int>, otherMessage: String?) {
        // Work runs on the default dispatcher. Any exception thrown inside ends the coroutine, so
        // later clearing steps and the navigation are skipped.
        viewModelScope.launch(dispatcherProvider.default) {
            state.value = Resource.Loading

            // Read before the flow is collected, so the id is captured before the success branch
            // calls clearUser. A null motivation or null id here skips the leagues step.
            val userId = userRepository.fetchMotivation()?.userId

            // Collection suspends until the flow completes and handles every emission, so more
            // than one Success emission would rerun the whole clean-up sequence.
            userRepository.observeFilteredItems(
                surveyOptions,
                otherMessage
            ).collect { result ->
                when (result) {
                    is Resource.Success -> {
                        userId?.let {
                            leaguesRepository.clearPeriodEnd(userId)
                        }

                        // Each clearing call runs in order. If one throws, the ones after it and
                        // the navigation never run.
                        userRepository.clearUser()
                        studyPopupsRepository.clear()
                        firstDayGoalFeature.reset()

                        learningFocusFeature.reset()

                        softNudgeFeature.resetAll()
                        onboardingLevelFeature.reset()

                        communityWelcomeFeature.clear()

                        communityRepository.clearCommunityToken()

                        studyRepository.clearCache()

                        // Support is stopped only after all local data has been cleared, just
                        // before leaving the screen.
                        support.stop()

                        navigator.navigateToDeletedAccountFeedback()
                    }

                    else -> {
                        // Loading, error and any other non-success Resource values reach the UI
                        // unchanged here.
                        state.value = result
                    }
                }
            }
        }
    }

    fun navigateBack() = navigator.navigateBack()

    /**
     * Only navigates to the decided-to-leave screen. Nothing is deleted until deleteAccount is
     * called.
     */
    fun confirmDeleteAccount() = navigator.navigateToDecidedToLeave()

    @AssistedFactory
    interface Factory {
        fun create(navigator: SettingsNavigator): DeleteAccountViewModel
    }
}
