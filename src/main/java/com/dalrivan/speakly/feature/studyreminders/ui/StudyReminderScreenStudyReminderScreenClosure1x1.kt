/*
 * Runs as a coroutine block that ignores its CoroutineScope argument. It first awaits
 * viewModel.loadSavedReminders, then collects timePickerEvents until cancelled, storing each event
 * in timePickerState and setting showPickerState to true.
 */
package com.dalrivan.speakly.feature.studyreminders.ui

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.feature.studyreminders.StudyReminderViewModel
import com.dalrivan.speakly.feature.studyreminders.TimePickerData
import kotlinx.coroutines.CoroutineScope

internal class StudyReminderScreenStudyReminderScreenClosure1x1(
    private val viewModel: StudyReminderViewModel,
    private val timePickerState: MutableState<TimePickerData?>,
    private val showPickerState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadSavedReminders()
        viewModel.timePickerEvents.collect {
            timePickerState.value = it
            showPickerState.value = true
        }
    }
}
