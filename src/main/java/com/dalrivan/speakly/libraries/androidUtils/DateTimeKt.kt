package com.dalrivan.speakly.libraries.androidUtils

import java.util.Calendar

/**
 * The current date and time in the device's time zone.
 */
fun now(): Calendar = Calendar.getInstance()

fun Calendar.toMillis(): Long = timeInMillis

/**
 * A copy of this calendar set to [hour]:[minute]:[second] on the same day.
 */
fun Calendar.withTime(hour: Int, minute: Int, second: Int = 0): Calendar =
    (clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, second)
        set(Calendar.MILLISECOND, 0)
    }

/**
 * A time of day stored as one number: minutes since midnight.
 */
fun encodeTimeOfDay(hour: Int, minute: Int): Int = hour * 60 + minute

fun decodeTimeOfDay(encoded: Int): Pair<Int, Int> = Pair(encoded / 60, encoded % 60)
