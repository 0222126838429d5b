/*
 * Defines the fixed set of daily moments a study reminder can be tied to. Each has a key, a
 * default hour and minute, and an icon and title resource. The scheduler names its WorkManager job
 * after the key and walks getAll to schedule every type.
 */
package com.dalrivan.speakly.feature.studyreminders

import com.dalrivan.speakly.R

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Each type needs its own key, because the key is the unique work name. defaultTime holds the hour
 * first, then the minute, so 13 to 30 means 13:30.
 */
sealed class StudyReminderType(
    val key: String,
    val defaultTime: Pair<Int, Int>,
    @param:DrawableRes val iconRes: Int,
    @param:StringRes val titleRes: Int
) {

    data object WakeUp : StudyReminderType(
        key = "TYPE_WAKE_UP",
        defaultTime = 7 to 0,
        iconRes = R.drawable.ic_alarm_clock_24,
        titleRes = R.string.time_type_question_wake_up
    )

    data object Breakfast : StudyReminderType(
        key = "TYPE_BREAKFAST",
        defaultTime = 8 to 0,
        iconRes = R.drawable.ic_coffee_24,
        titleRes = R.string.time_type_question_breakfast
    )

    data object Commute : StudyReminderType(
        key = "TYPE_COMMUTE",
        defaultTime = 9 to 0,
        iconRes = R.drawable.ic_bus_24,
        titleRes = R.string.time_type_question_commute
    )

    data object Lunch : StudyReminderType(
        key = "TYPE_LUNCH",
        defaultTime = 13 to 30,
        iconRes = R.drawable.ic_pan_24,
        titleRes = R.string.time_type_question_lunch
    )

    data object Home : StudyReminderType(
        key = "TYPE_HOME",
        defaultTime = 18 to 0,
        iconRes = R.drawable.ic_home_24,
        titleRes = R.string.time_type_question_home
    )

    data object Dinner : StudyReminderType(
        key = "TYPE_DINNER",
        defaultTime = 19 to 0,
        iconRes = R.drawable.ic_restaurant_24,
        titleRes = R.string.time_type_question_dinner
    )

    data object Sleep : StudyReminderType(
        key = "TYPE_SLEEP",
        defaultTime = 22 to 0,
        iconRes = R.drawable.ic_sleeping_24,
        titleRes = R.string.time_type_question_sleep
    )

    data object Other : StudyReminderType(
        key = "TYPE_OTHER",
        defaultTime = 16 to 0,
        iconRes = R.drawable.ic_calendar_24,
        titleRes = R.string.time_type_question_other
    )

    companion object {
        // Lists every object in a fixed order. An object left out of this list is never scheduled
        // by scheduleAll.
        fun getAll(): List<StudyReminderType> {
            return listOf(WakeUp, Breakfast, Commute, Lunch, Home, Dinner, Sleep, Other)
        }
    }
}
