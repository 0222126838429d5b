/*
 * Holds the list of reminder items as a single UI state value.
 */
package com.dalrivan.speakly.feature.studyreminders

data class StudyReminderUiState(
    val items: List<StudyReminderItem>,
)
