/*
 * Drives the onboarding step where the user picks a study level. On creation it loads the current
 * language code into languageCode and logs that the screen opened. A pick via onLevelSelected
 * submits the level through a repository flow and sets loading while it waits. On success it
 * records the pick, refreshes study data, broadcasts a classroom reload, logs completion and moves
 * to the feature tour; on error it clears loading so the user can pick again.
 */
package com.dalrivan.speakly.feature.onboarding.selectlevel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.featureflags.OnboardingFlowFeature
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.core.speaklylocal.onboarding.OnboardingLevelFeature
import com.dalrivan.speakly.core.speaklymodel.StudyLevel
import com.dalrivan.speakly.core.speaklymodel.isGuest
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = SelectLevelViewModel.Factory::class)
class SelectLevelViewModel @AssistedInject constructor(
    @Assisted private val navigator: OnboardingNavigator,
    private val userRepository: UserRepository,
    private val studyRepository: StudyRepository,
    private val onboardingLevelFeature: OnboardingLevelFeature,
    private val onboardingFlowFeature: OnboardingFlowFeature,
    private val analytics: SpeaklyAnalytics,
    private val screenViewTracker: ScreenViewTracker,
) : ViewModel() {

    /**
     * Hilt uses this factory because the navigator is passed in by the caller at creation, while
     * every other constructor argument is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(navigator: OnboardingNavigator): SelectLevelViewModel
    }

    /**
     * Captured once at construction and used as the baseline for time_spent_sec; for example, a
     * pick 7,500 ms later reports 7, since the Long division truncates.
     */
    private val startTimeMillis: Long = System.currentTimeMillis()
    /**
     * Stays null until the settings fetch in init completes, and also stays null if that fetch
     * returns null.
     */
    private val mutableLanguageCode = MutableStateFlow<String?>(null)
    val languageCode: StateFlow<String?> = mutableLanguageCode.asStateFlow()

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    init {
        viewModelScope.launch {
            val language = userRepository.fetchSettings()
            mutableLanguageCode.value = language?.code
            analytics.event(
                "View:SelectLevelPopup/Open",
                "PlaceOpened" to "Onboarding"
            )
        }
        // Runs synchronously in init, so this screen view is posted before the coroutine above has
        // loaded the language.
        screenViewTracker.postEvent(ScreenView.Welcome, ScreenAction.WELCOME_ONBOARDING_LEVEL, null, null)
    }

    fun onLevelSelected(level: StudyLevel) {
        // Ignores further picks while a submission is loading, so one tap cannot start a second
        // level request.
        if (mutableLoading.value) return

        screenViewTracker.trackWithPairs(
            ScreenView.Welcome,
            ScreenAction.WELCOME_ONBOARDING_LEVEL_SELECT,
            "level" to level.name.lowercase(),
            "time_spent_sec" to ((System.currentTimeMillis() - startTimeMillis) / 1000)
        )

        // Loading is set inside the coroutine and reset only on Error; on Success it stays true
        // because the screen navigates away.
        viewModelScope.launch {
            mutableLoading.value = true
            analytics.event(
                "View:SelectLevelPopup/LevelSelected",
                "PlaceOpened" to "Onboarding",
                "Level" to level.name
            )
            // Reacts to each emission of the level flow until it completes; Loading and Idle
            // emissions change nothing.
            userRepository.observeLevel(level).collect {
                when (it) {
                    is Resource.Success -> {
                        // If settings come back null, the level is not marked as selected, but the
                        // rest of the success path still runs.
                        userRepository.fetchSettings()?.let { language ->
                            onboardingLevelFeature.markLevelSelected(language.id)
                        }
                        studyRepository.refreshCache()
                        // Sent only after refreshCache returns, so any receiver that reloads runs
                        // after the cache refresh.
                        broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
                        val user = userRepository.fetchMotivation()
                        val flang = userRepository.fetchSettings()?.code
                        val blang = userRepository.refreshUser()?.code
                        // A null language code is sent as an empty string, and is_guest is false
                        // when no user comes back.
                        analytics.event(
                            "OB_Complete",
                            "flang" to flang.orEmpty(),
                            "blang" to blang.orEmpty(),
                            "level" to level.name,
                            "is_guest" to (user?.isGuest() == true),
                            "onboarding_variant" to onboardingFlowFeature.current.value
                        )
                        navigator.navigateToFeatureTour()
                    }

                    is Resource.Error -> {
                        // Clearing loading lets the guard at the top of onLevelSelected accept a
                        // retry.
                        mutableLoading.value = false
                    }

                    is Resource.Loading, is Resource.Idle -> Unit
                }
            }
        }
    }
}
