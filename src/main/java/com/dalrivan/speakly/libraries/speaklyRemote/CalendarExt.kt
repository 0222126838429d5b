package com.dalrivan.speakly.libraries.speaklyRemote

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A date the backend sends,
 * "2024-05-01" or "2024-05-01T10:00:00", as a Calendar.
 */
fun String.toCalendar(): Calendar = Calendar.getInstance().apply {
    time = SimpleDateFormat(if (length > 10) "yyyy-MM-dd'T'HH:mm:ss" else "yyyy-MM-dd", Locale.US).parse(this@toCalendar)!!
}
