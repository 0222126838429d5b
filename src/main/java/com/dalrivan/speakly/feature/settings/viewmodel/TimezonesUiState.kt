/*
 * Holds the timezone screen's data: the timezone list, the user's current offset and the result of
 * the latest update attempt. By default the list is empty, there is no offset and the update is
 * Idle.
 */
package com.dalrivan.speakly.feature.settings.viewmodel

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.settings.model.TimezoneItem

data class TimezonesUiState(
    val timezones: List<TimezoneItem> = emptyList(),
    val currentOffset: Int? = null,
    val updateState: Resource<*> = Resource.Idle
) {
    companion object {
        /**
         * Copies the list and offset and replaces only updateState.
         */
        fun withUpdateState(currentState: TimezonesUiState, updateState: Resource<*>): TimezonesUiState {
            return TimezonesUiState(
                timezones = currentState.timezones,
                currentOffset = currentState.currentOffset,
                updateState = updateState
            )
        }
    }
}
