package com.dalrivan.speakly.core.androidutils

import java.util.Calendar

/**
 * True when this date falls in the current week, the week starting on the locale's first day.
 */
fun Calendar.isInCurrentWeek(): Boolean {
    val today = Calendar.getInstance()
    return weekYear == today.weekYear && get(Calendar.WEEK_OF_YEAR) == today.get(Calendar.WEEK_OF_YEAR)
}
