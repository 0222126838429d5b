/*
 * Parses a yyyy-MM-dd string using the default time zone and locale, then sets the time to
 * 23:59:59.999 on that day. Input that cannot be parsed throws ParseException.
 */
package com.dalrivan.speakly.core.speaklyremote

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun String.toEndOfDayCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    calendar.time = dateFormat.parse(this)!!
    calendar.set(Calendar.HOUR_OF_DAY, 23)
    calendar.set(Calendar.MINUTE, 59)
    calendar.set(Calendar.SECOND, 59)
    calendar.set(Calendar.MILLISECOND, 999)
    return calendar
}
