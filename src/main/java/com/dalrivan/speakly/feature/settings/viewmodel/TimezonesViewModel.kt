/*
 * Drives the timezone picker. On creation it puts the list from TimezoneUtils plus the user's
 * stored offset into one state flow. A selection sends the chosen offset through the settings
 * repository and either navigates back or exposes the error in updateState. All work runs in
 * viewModelScope on the default dispatcher.
 */
package com.dalrivan.speakly.feature.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.speaklyrepository.SettingsRepository
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.settings.SettingsNavigator
import com.dalrivan.speakly.feature.settings.model.TimezoneItem
import com.dalrivan.speakly.feature.settings.model.TimezoneUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = TimezonesViewModel.Factory::class)
class TimezonesViewModel @AssistedInject constructor(
    @Assisted private val navigator: SettingsNavigator,
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    private val mutableState = MutableStateFlow(TimezonesUiState())
    val state: StateFlow<TimezonesUiState> = mutableState.asStateFlow()

    init {
        // Replaces the whole state, so updateState resets to Idle here. A null user leaves
        // currentOffset null.
        viewModelScope.launch(dispatcherProvider.default) {
            val user = userRepository.fetchMotivation()
            mutableState.value = TimezonesUiState(
                timezones = TimezoneUtils.getAllTimezones(),
                currentOffset = user?.timezone
            )
        }
    }

    fun onTimezoneSelected(timezone: TimezoneItem) {
        viewModelScope.launch(dispatcherProvider.default) {
            // Marks the update as Loading before the repository call so the screen can show the
            // pending request.
            mutableState.value = TimezonesUiState.withUpdateState(mutableState.value, Resource.Loading)

            settingsRepository.observeLessonSettings(timezone.offset).collect {
                // Loading and any other non-final emissions fall to the empty branch, so the
                // Loading state stays in place.
                when (it) {
                    is Resource.Success -> {
                        navigator.navigateBack()
                    }
                    is Resource.Error -> {
                        // Stores the error but keeps the list and offset, so the screen can show
                        // it without reloading the timezones.
                        mutableState.value = TimezonesUiState.withUpdateState(mutableState.value, it)
                    }
                    else -> {}
                }
            }
        }
    }

    fun onBackIconClick() = navigator.navigateBack()

    @AssistedFactory
    interface Factory {
        fun create(navigator: SettingsNavigator): TimezonesViewModel
    }
}
