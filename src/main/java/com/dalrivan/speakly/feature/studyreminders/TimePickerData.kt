/*
 * Carries the reminder type and starting hour and minute for a time picker.
 */
package com.dalrivan.speakly.feature.studyreminders

data class TimePickerData(
    val type: StudyReminderType,
    val hour: Int,
    val minute: Int,
)
