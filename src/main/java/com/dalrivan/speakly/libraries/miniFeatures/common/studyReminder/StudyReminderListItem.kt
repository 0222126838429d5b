/*
 * Describes one row of the reminder list: the kind, whether it is set, and its time as display
 * text. defaultItems yields one unset row per kind, with ids 1 to 8 and an empty time, in the same
 * order as StudyReminderType.all.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder

data class StudyReminderListItem(
    val id: Int,
    val studyReminderType: StudyReminderType,
    val isSet: Boolean,
    val time: String
) {
    companion object {
        /**
         * Each call builds a new list, and the rows are immutable, so callers derive changed rows
         * with copy and later calls are unaffected.
         */
        fun defaultItems() = listOf(
            StudyReminderListItem(
                1, StudyReminderType.WakeUp, false, ""
            ),
            StudyReminderListItem(
                2, StudyReminderType.Breakfast, false, ""
            ),
            StudyReminderListItem(
                3, StudyReminderType.Commute, false, ""
            ),
            StudyReminderListItem(
                4, StudyReminderType.Lunch, false, ""
            ),
            StudyReminderListItem(
                5, StudyReminderType.Home, false, ""
            ),
            StudyReminderListItem(
                6, StudyReminderType.Dinner, false, ""
            ),
            StudyReminderListItem(
                7, StudyReminderType.Sleep, false, ""
            ),
            StudyReminderListItem(
                8, StudyReminderType.Other, false, ""
            )
        )
    }
}
