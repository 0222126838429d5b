/*
 * Drives the account settings screen by loading the user's email, first name and consent choices,
 * flipping consent flags, submitting profile changes and clearing local data on logout. Screen
 * state lives in one StateFlow that is replaced through copy, while each save result is also
 * pushed as a one-shot event through a SharedFlow. The navigator comes from the assisted factory
 * and every other dependency is injected. All work runs in viewModelScope, so it is cancelled when
 * the ViewModel is cleared.
 */
package com.dalrivan.speakly.feature.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.support.Support
import com.dalrivan.speakly.core.speaklylocal.community.CommunityWelcomeFeature
import com.dalrivan.speakly.core.speaklylocal.consent.ConsentManager
import com.dalrivan.speakly.core.speaklylocal.onboarding.OnboardingLevelFeature
import com.dalrivan.speakly.core.speaklylocal.softnudge.SoftNudgeFeature
import com.dalrivan.speakly.core.speaklymodel.UserProfile
import com.dalrivan.speakly.core.speaklyrepository.SettingsRepository
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = AccountViewModel.Factory::class)
class AccountViewModel @AssistedInject constructor(
    @Assisted private val navigator: SettingsNavigator,
    private val userRepository: UserRepository,
    private val settingsRepository: SettingsRepository,
    private val studyPopupsRepository: StudyPopupsRepository,
    private val firstDayGoalFeature: FirstDayGoalFeature,
    private val consentManager: ConsentManager,
    private val dispatcherProvider: DispatcherProvider,
    private val support: Support,
    private val softNudgeFeature: SoftNudgeFeature,
    private val learningFocusFeature: LearningFocusFeature,
    private val onboardingLevelFeature: OnboardingLevelFeature,
    private val studyRepository: StudyRepository,
    private val communityWelcomeFeature: CommunityWelcomeFeature,
    private val communityRepository: CommunityRepository
) : ViewModel() {

    /**
     * Lets the caller supply the navigator at creation, while Hilt provides the remaining
     * constructor dependencies.
     */
    @AssistedFactory
    interface Factory {
        fun create(navigator: SettingsNavigator): AccountViewModel
    }

    private val mutableUiState = MutableStateFlow(AccountUiState())
    val uiState: StateFlow<AccountUiState> = mutableUiState.asStateFlow()
    /**
     * This flow has no replay, so an emitted result reaches only collectors subscribed at that
     * moment, and emit waits until they have received it.
     */
    private val saveEvents = MutableSharedFlow<Resource<*>>()
    val saveResults: SharedFlow<Resource<*>> = saveEvents.asSharedFlow()

    init {
        viewModelScope.launch(dispatcherProvider.default) {
            val user = userRepository.fetchMotivation()
            // This replaces the whole state, so saveState returns to Idle, and a null user yields
            // an empty email and name.
            mutableUiState.value = AccountUiState(
                email = user?.email.orEmpty(),
                name = user?.firstName.orEmpty(),
                isAnalyticsEnabled = consentManager.isAnalyticsGranted(),
                isPersonalizedAdsEnabled = consentManager.isAdsGranted()
            )
        }
    }

    fun logout() {
        viewModelScope.launch(dispatcherProvider.default) {
            userRepository.clearUser()
            studyPopupsRepository.clear()
            firstDayGoalFeature.reset()
            learningFocusFeature.reset()
            softNudgeFeature.resetAll()
            onboardingLevelFeature.reset()
            communityWelcomeFeature.clear()
            communityRepository.clearCommunityToken()
            studyRepository.clearCache()
            support.stop()
            // Navigation runs last, so the landing screen opens only after every preceding clear
            // and support.stop have returned.
            navigator.navigateToLanding()
        }
    }

    fun back() = navigator.navigateBack()

    fun deleteAccount() = navigator.navigateToDeleteAccount()

    fun onAnalyticsToggle() {
        viewModelScope.launch {
            // This inverts the shown value, so true becomes false. The state changes only after
            // setAnalyticsConsent returns, so a throw leaves the toggle unchanged.
            val nextValue = !mutableUiState.value.isAnalyticsEnabled
            consentManager.setAnalyticsConsent(nextValue)
            mutableUiState.value = mutableUiState.value.copy(isAnalyticsEnabled = nextValue)
        }
    }

    /**
     * Same sequence as the analytics toggle, applied to the ads consent flag.
     */
    fun onPersonalizedAdsToggle() {
        viewModelScope.launch {
            val nextValue = !mutableUiState.value.isPersonalizedAdsEnabled
            consentManager.setAdsConsent(nextValue)
            mutableUiState.value = mutableUiState.value.copy(isPersonalizedAdsEnabled = nextValue)
        }
    }

    fun save(name: String, oldPassword: String, password: String) {
        viewModelScope.launch(dispatcherProvider.default) {
            // Loading is set before the request flow is built, so the screen reflects the save at
            // once.
            mutableUiState.value = mutableUiState.value.copy(saveState = Resource.Loading)
            // Email and password are only sent together, and only when both are filled in
            val isCredentialUpdate = oldPassword.isNotBlank() && password.isNotBlank()
            // The arguments are positional. A blank name becomes null, the middle three are always
            // null, and both password fields stay null unless both inputs are non-blank, so an old
            // value of "a" with a new value of "" sends neither.
            val profile = UserProfile(
                name.takeIf { it.isNotBlank() },
                null,
                null,
                null,
                oldPassword.takeIf { isCredentialUpdate },
                password.takeIf { isCredentialUpdate }
            )
            // Every Resource the update flow emits is copied into the state and also emitted as an
            // event, and the coroutine stays in collect until that flow completes.
            settingsRepository
                .observeProfileUpdates(profile)
                .collect {
                    mutableUiState.value = mutableUiState.value.copy(saveState = it)
                    saveEvents.emit(it)
                }
        }
    }
}
