/*
 * Stores reminder times in minutes per type, plus one shared show flag. Times can be read raw or
 * as hours and minutes, or removed.
 */
package com.dalrivan.speakly.feature.studyreminders


interface StudyReminderLocalDataSource {
    suspend fun setTimeMinutes(type: StudyReminderType, minutes: Int)
    suspend fun getTimeHoursMinutes(type: StudyReminderType): Pair<Int, Int>?
    suspend fun getTime(type: StudyReminderType): Int?
    suspend fun setShouldShowStudyReminder(
        shouldShowStudyReminder: Boolean
    )

    suspend fun shouldShowStudyReminder(): Boolean
    suspend fun removeTime(type: StudyReminderType)
}
