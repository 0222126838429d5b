/*
 * Defines a closed set of eight reminder kinds, each with a key string and a default (hour,
 * minute) time. StudyReminder uses the key both as the preference key and as the unique
 * WorkManager name. all lists the kinds in a fixed order that StudyReminderListItem.defaultItems
 * mirrors. timeOfDayFor maps a key string back to that kind's default time.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder

sealed class StudyReminderType(
    val key: String,
    val timeOfDay: Pair<Int, Int>
) {
    object WakeUp : StudyReminderType(TYPE_WAKE_UP, Pair(7, 0))

    object Breakfast : StudyReminderType(TYPE_BREAKFAST, Pair(8, 0))

    object Commute : StudyReminderType(TYPE_COMMUTE, Pair(9, 0))

    /**
     * Times are 24-hour (hour, minute), so Pair(13, 30) means 13:30.
     */
    object Lunch : StudyReminderType(TYPE_LUNCH, Pair(13, 30))

    object Home : StudyReminderType(TYPE_HOME, Pair(18, 0))

    object Dinner : StudyReminderType(TYPE_DINNER, Pair(19, 0))

    object Sleep : StudyReminderType(TYPE_SLEEP, Pair(22, 0))

    object Other : StudyReminderType(TYPE_OTHER, Pair(16, 0))



    companion object {
        const val TYPE_WAKE_UP = "TYPE_WAKE_UP"

        const val TYPE_BREAKFAST = "TYPE_BREAKFAST"

        const val TYPE_COMMUTE = "TYPE_COMMUTE"

        const val TYPE_HOME = "TYPE_HOME"

        const val TYPE_LUNCH = "TYPE_LUNCH"

        const val TYPE_OTHER = "TYPE_OTHER"

        const val TYPE_SLEEP = "TYPE_SLEEP"

        const val TYPE_DINNER = "TYPE_DINNER"

        /**
         * The getter builds a new list on each access, always in this order.
         */
        val all: List<StudyReminderType>
            get() = listOf(
                WakeUp,
                Breakfast,
                Commute,
                Lunch,
                Home,
                Dinner,
                Sleep,
                Other
            )

        /**
         * Any key other than the eight constants, such as "TYPE_BRUNCH", throws
         * IllegalArgumentException instead of returning a default.
         */
        fun timeOfDayFor(key: String): Pair<Int, Int> = when (key) {
            TYPE_WAKE_UP -> WakeUp.timeOfDay
            TYPE_BREAKFAST -> Breakfast.timeOfDay
            TYPE_COMMUTE -> Commute.timeOfDay
            TYPE_HOME -> Home.timeOfDay
            TYPE_LUNCH -> Lunch.timeOfDay
            TYPE_OTHER -> Other.timeOfDay
            TYPE_SLEEP -> Sleep.timeOfDay
            TYPE_DINNER -> Dinner.timeOfDay
            else -> {throw IllegalArgumentException("Wrong study reminder type.")}
        }
    }
}
