/*
 * Holds one reminder type's display state: whether it is set, and its shown time.
 */
package com.dalrivan.speakly.feature.studyreminders

data class StudyReminderItem(
    val type: StudyReminderType,
    val isSet: Boolean,
    val displayTime: String
)
