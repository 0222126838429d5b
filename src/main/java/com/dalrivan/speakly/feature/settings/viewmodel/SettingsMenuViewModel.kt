/*
 * Backs the settings menu screen. Menu items and actions go to the injected navigator or support,
 * while the level item and level changes go through flows the screen observes. A caller sets
 * selectedLevel before calling changeLevel. Progress then goes to levelStateFlow and completion to
 * levelChangeEventsFlow, and a click on the level item goes to menuItemClickEventsFlow. Guest
 * status is loaded once at construction into isGuestFlow, and the navigator is supplied per
 * instance through Factory.
 */
package com.dalrivan.speakly.feature.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.support.Support
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.core.speaklymodel.StudyLevel
import com.dalrivan.speakly.core.speaklymodel.isGuest
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.core.speaklyrepository.user.studyLevelPairs
import com.dalrivan.speakly.feature.settings.SettingsNavigator
import com.dalrivan.speakly.feature.settings.model.SettingsMenuAction
import com.dalrivan.speakly.feature.settings.model.SettingsMenuItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model through Factory, so the navigator comes from the caller of create
 * while the other dependencies are injected.
 */
@HiltViewModel(assistedFactory = SettingsMenuViewModel.Factory::class)
class SettingsMenuViewModel @AssistedInject constructor(
    @Assisted private val navigator: SettingsNavigator,
    private val userRepository: UserRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val support: Support,
    private val screenViewTracker: ScreenViewTracker,
) : ViewModel() {
    /**
     * Must be set before changeLevel, because it is read when that coroutine starts; a null value
     * there ends in Resource.Error.
     */
    var selectedLevel: StudyLevel? = null
    /**
     * Starts false, so the screen gets the non-guest value until the init load finishes.
     */
    private val _isGuestFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isGuestFlow = _isGuestFlow.asStateFlow()

    init {
        viewModelScope.launch {
            val user = userRepository.fetchMotivation()
            // A null user counts as not a guest.
            _isGuestFlow.value = user?.isGuest() ?: false
        }
    }

    /**
     * Holds Idle until the first changeLevel, then Loading, whatever observeLevel emits, or Error.
     */
    private val _levelStateFlow = MutableStateFlow<Resource<Unit>>(Resource.Idle)
    val levelStateFlow = _levelStateFlow.asStateFlow()

    /**
     * With no replay and no buffer, an event emitted while nothing collects is dropped, and emit
     * waits for any active collectors to receive it.
     */
    private val _levelChangeEventsFlow = MutableSharedFlow<Resource<Unit>>()
    val levelChangeEventsFlow = _levelChangeEventsFlow.asSharedFlow()

    /**
     * The level item is the only menu item routed here instead of to the navigator or support.
     */
    private val _menuItemClickEventsFlow = MutableSharedFlow<Unit>()
    val menuItemClickEventsFlow = _menuItemClickEventsFlow.asSharedFlow()

    fun changeLevel() {
        this.logEvent("selected level = $selectedLevel")
        viewModelScope.launch {
            _levelStateFlow.emit(Resource.Loading)
            // Start time for the minimum loading display below.
            val start = System.currentTimeMillis()
            val level = selectedLevel
            if (level != null) {
                screenViewTracker.trackWithPairs(
                    ScreenView.LevelSelection,
                    ScreenAction.LEVEL_CHANGE,
                    *studyLevelPairs(level)
                )
                // Each value the repository flow emits is handled, and this coroutine stays alive
                // for as long as that flow runs.
                userRepository.observeLevel(level = level).collect {
                    if (it is Resource.Success) {
                        broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
                        val end = System.currentTimeMillis()
                        val diff = end - start
                        // Keep the loading state visible for at least this long
                        val threshold = 300L
                        // Example: a success 120 ms after start waits 180 ms more, so Loading
                        // lasts 300 ms in all, while a success after 400 ms is emitted at once.
                        if (diff < threshold) {
                            delay(threshold - diff)
                        }
                        // The state is set before the one-shot event, so observers of the event
                        // already see Success in levelStateFlow.
                        _levelStateFlow.emit(it)
                        _levelChangeEventsFlow.emit(Resource.Success(Unit))
                    } else {
                        // Loading, Error and other non-success values go only to the state, never
                        // to the event flow.
                        _levelStateFlow.emit(it)
                    }
                }
            } else {
                // With no level chosen, the change fails without tracking or calling the
                // repository.
                _levelStateFlow.emit(Resource.Error())
            }
        }
    }

    /**
     * Replaces whatever level state is current, such as Error, with Success, without emitting a
     * level change event.
     */
    fun onLevelOkErrorButtonClick() {
        viewModelScope.launch {
            _levelStateFlow.emit(Resource.Success(Unit))
        }
    }

    /**
     * Each item has one target; only LEVEL launches a coroutine, to emit on the shared flow.
     */
    fun onMenuItemClick(item: SettingsMenuItem) {
        when (item) {
            SettingsMenuItem.STUDY -> navigator.navigateToStudySettings()
            SettingsMenuItem.LANGUAGES -> navigator.navigateToLanguagesAndSubscriptions()
            SettingsMenuItem.LEVEL -> viewModelScope.launch {
                _menuItemClickEventsFlow.emit(Unit)
            }
            SettingsMenuItem.Account -> navigator.navigateToAccount()
            SettingsMenuItem.HELP_AND_FEEDBACK -> support.sendDefaultEvents()
        }
    }

    /**
     * MenuItemSelected goes through onMenuItemClick, so clicks and actions behave alike.
     */
    fun onAction(action: SettingsMenuAction) {
        when (action) {
            SettingsMenuAction.Navigation.Back -> navigator.navigateBack()
            // The guest footer's two links: sign up and sign in
            SettingsMenuAction.Navigation.OpenTerms -> navigator.navigateToSignUp()
            SettingsMenuAction.Navigation.OpenPrivacy -> navigator.navigateToSignIn()
            is SettingsMenuAction.MenuItemSelected -> onMenuItemClick(action.item)
            SettingsMenuAction.ConfirmDeleteAccount -> navigator.navigateToDeleteAccount()
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(navigator: SettingsNavigator): SettingsMenuViewModel
    }
}
