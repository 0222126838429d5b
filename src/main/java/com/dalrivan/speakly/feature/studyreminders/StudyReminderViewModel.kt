/*
 * Backs a study-reminder settings screen by keeping each reminder's time in an in-memory map,
 * mirroring it to a local data source and a scheduler, and republishing display items after each
 * change. loadSavedReminders fills the map from storage; until it or a change runs, the screen
 * sees an empty list. Clicks emit picker events with the current or default time, while picks and
 * removals update the map at once, then persist, reschedule or cancel, and re-emit state inside a
 * coroutine.
 */
package com.dalrivan.speakly.feature.studyreminders

import android.content.Context
import android.text.format.DateFormat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.libraries.androidUtils.decodeTimeOfDay
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = StudyReminderViewModel.Factory::class)
class StudyReminderViewModel @AssistedInject constructor(
    @Assisted private val navigator: StudyReminderNavigator,
    private val localDataSource: StudyReminderLocalDataSource,
    private val scheduler: StudyReminderScheduler,
    @ApplicationContext private val context: Context,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(StudyReminderUiState(emptyList()))
    val uiState = mutableUiState.asStateFlow()

    // Reminder times in minutes since midnight, by type.
    private val savedTimes = mutableMapOf<StudyReminderType, Int>()

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped rather than
     * delivered later.
     */
    private val timePickerFlow = MutableSharedFlow<TimePickerData>()
    val timePickerEvents: SharedFlow<TimePickerData> = timePickerFlow.asSharedFlow()

    fun loadSavedReminders() {
        viewModelScope.launch {
            // Clearing first drops types that storage no longer holds, so a reload mirrors storage
            // exactly.
            savedTimes.clear()
            for (type in StudyReminderType.getAll()) {
                val minutes = localDataSource.getTime(type)
                // A null means no reminder of that type; leaving it absent makes its item show as
                // unset.
                if (minutes != null) {
                    savedTimes[type] = minutes
                }
            }
            emitUiState()
        }
    }

    private suspend fun emitUiState() {
        // Builds one item for every type in getAll order, including types with no saved time.
        val items = StudyReminderType.getAll().map { type ->
            val minutes = savedTimes[type]
            if (minutes != null) {
                val (hour, minute) = decodeTimeOfDay(minutes)
                // The calendar keeps today's date and only swaps hour and minute, then formatting
                // follows the device's 12- or 24-hour setting.
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                val timeText = DateFormat.getTimeFormat(context).format(calendar.timeInMillis)
                StudyReminderItem(
                    type = type,
                    isSet = true,
                    displayTime = timeText,
                )
            } else {
                StudyReminderItem(
                    type = type,
                    isSet = false,
                    displayTime = "",
                )
            }
        }
        mutableUiState.emit(StudyReminderUiState(items = items))
    }

    fun onReminderClick(type: StudyReminderType) {
        viewModelScope.launch {
            val currentTime = savedTimes[type]
            // Without a saved time, the picker opens at the type's default time.
            val (hour, minute) = if (currentTime != null) {
                decodeTimeOfDay(currentTime)
            } else {
                type.defaultTime
            }
            timePickerFlow.emit(
                TimePickerData(
                    type = type,
                    hour = hour,
                    minute = minute,
                ),
            )
        }
    }

    fun onTimePicked(
        type: StudyReminderType,
        hour: Int,
        minute: Int,
    ) {
        // Stored as minutes since midnight, e.g. 7:30 becomes 7 * 60 + 30 = 450; the same value is
        // split back by decodeTimeOfDay for display.
        val minutes = hour * 60 + minute
        // Updating the map synchronously lets a click right after see the new time before storage
        // finishes.
        savedTimes[type] = minutes
        viewModelScope.launch {
            // If storing or scheduling throws, emitUiState is skipped and the list stays stale.
            localDataSource.setTimeMinutes(type, minutes)
            scheduler.scheduleReminder(type, hour, minute)
            emitUiState()
        }
    }

    fun onTimeRemoved(type: StudyReminderType) {
        savedTimes.remove(type)
        viewModelScope.launch {
            localDataSource.removeTime(type)
            scheduler.cancel(type)
            emitUiState()
        }
    }

    fun navigateBack() = navigator.navigateBack()

    /**
     * Hilt supplies the navigator at creation time and injects the other constructor dependencies
     * itself.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            navigator: StudyReminderNavigator,
        ): StudyReminderViewModel
    }
}
