/*
 * Holds the study settings screen state and turns user actions on it into repository, data store
 * and learning focus updates. On creation, loadState reads the user, the learning focus choice,
 * the matching timezone and the sound effects flag on the default dispatcher, then publishes them
 * as one StudySettingsUiState. Toggle and done actions launch separate closure objects that get
 * this view model and write its internal uiStateFlow. The learning focus dialog runs in order: a
 * click refreshes the stored choice and the ask-daily flag before the click event fires, choices
 * update only the pending value, and done acts on that pending value.
 */
package com.dalrivan.speakly.feature.settings.viewmodel

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.safeGet
import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.learningfocus.LearningFocusChoice
import com.dalrivan.speakly.feature.learningfocus.LearningFocusFeature
import com.dalrivan.speakly.feature.paywall.PaywallTracker
import com.dalrivan.speakly.feature.settings.SettingsNavigator
import com.dalrivan.speakly.feature.settings.model.TimezoneUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
@HiltViewModel(assistedFactory = StudySettingsViewModel.Factory::class)
class StudySettingsViewModel @AssistedInject constructor(
    @Assisted val settingsNavigator: SettingsNavigator,
    internal val userRepository: UserRepository,
    internal val learningFocusFeature: LearningFocusFeature,
    internal val dataStore: DataStore<Preferences>,
    private val dispatcherProvider: DispatcherProvider,
    internal val paywallTracker: PaywallTracker,
    internal val screenViewTracker: ScreenViewTracker,
) : ViewModel() {
    /**
     * Internal rather than private so the closure classes in this package can write state
     * directly.
     */
    internal val uiStateFlow = MutableStateFlow(StudySettingsUiState())
    val uiState = uiStateFlow.asStateFlow()

    private val askDailyFlow = MutableStateFlow(false)
    val askDaily = askDailyFlow.asStateFlow()

    private val learningFocusChoiceFlow = MutableStateFlow<LearningFocusChoice?>(null)
    val learningFocusChoice = learningFocusChoiceFlow.asStateFlow()
    /**
     * A MutableSharedFlow with no replay: a click event emitted while nothing collects is dropped,
     * not kept for later collectors.
     */
    private val learningFocusClicks = MutableSharedFlow<Boolean>()
    val learningFocusClickFlow = learningFocusClicks.asSharedFlow()

    private val isFreeUserFlow = MutableStateFlow(false)
    val isFreeUser = isFreeUserFlow.asStateFlow()

    init {
        loadState()
    }

    fun onWriteCardsToggle() {
        viewModelScope.launch(dispatcherProvider.default, block = StudySettingsViewModelOnWriteCardsToggleClosure(this))
    }

    fun onSpeakCardsToggle() {
        viewModelScope.launch(dispatcherProvider.default, block = StudySettingsViewModelOnSpeakCardsToggleClosure(this))
    }

    fun onAskDaily(value: Boolean) {
        // No dispatcher is passed, so this runs on viewModelScope's main dispatcher, unlike the
        // toggles.
        viewModelScope.launch {
            learningFocusFeature.setAskDaily(value)
            // Emitted only after setAskDaily returns, so if it throws, the flow keeps its old
            // value.
            askDailyFlow.emit(value)
        }
    }

    fun onLearningFocusClick() {
        viewModelScope.launch {
            learningFocusChoiceFlow.emit(learningFocusFeature.getChoice())
            askDailyFlow.emit(learningFocusFeature.shouldAskDaily())
            // Sent last, so a collector reacting to the click already sees the refreshed choice
            // and ask-daily values.
            learningFocusClicks.emit(true)
        }
    }

    fun onLearningFocusChoice(choice: LearningFocusChoice) {
        // Tracking events are posted at once on the calling thread, before the choice is stored.
        screenActionsFor(choice).forEach {
            screenViewTracker.postEvent(ScreenView.StudySettings, it)
        }

        viewModelScope.launch { learningFocusChoiceFlow.emit(choice) }
    }

    fun onLearningFocusDone() {
        // With no choice picked yet, done does nothing.
        learningFocusChoiceFlow.value?.let { choice ->
            viewModelScope.launch(
                dispatcherProvider.default,
                block = StudySettingsViewModelOnLearningFocusDoneClosure1x1(this, choice)
            )
        }
    }

    internal fun loadState() {
        viewModelScope.launch(dispatcherProvider.default) {
            val user = userRepository.fetchMotivation()
            val focusChoice = learningFocusFeature.getChoice()
            // Matches on offset alone, so the first timezone with the user's offset wins; with no
            // user the result is null.
            val selectedTimezone = TimezoneUtils.getAllTimezones().firstOrNull {
                user != null && it.offset == user.timezone
            }
            val isSoundEffectsEnabled =
                dataStore.data.safeGet(soundEffectsKey) ?: true
            // A null user, or an unset flag, leaves writing cards enabled; speaking cards follow
            // the same rule.
            val isWriteCardsEnabled = !(user?.isWritingCardsDisabled ?: false)
            val isSpeakCardsEnabled = !(user?.isSpeakingCardsDisabled ?: false)
            // With no user, the screen treats the account as free.
            isFreeUserFlow.value = user?.isFree() ?: true
            // The whole state is replaced in one assignment, so observers never see a half-loaded
            // mix.
            uiStateFlow.value = StudySettingsUiState(
                focusChoice,
                selectedTimezone,
                isSoundEffectsEnabled,
                isWriteCardsEnabled,
                isSpeakCardsEnabled
            )
        }
    }

    fun onSoundEffectsToggle() {
        viewModelScope.launch(
            block = StudySettingsViewModelOnSoundEffectsToggleClosure(this)
        )
    }

    companion object {
        /**
         * Stored in the Preferences data store; loadState treats its absence as true.
         */
        val soundEffectsKey = booleanPreferencesKey("sound:effects")
    }

    @AssistedFactory
    interface Factory {
        fun create(settingsNavigator: SettingsNavigator): StudySettingsViewModel
    }
}
