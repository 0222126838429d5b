package com.dalrivan.speakly.libraries.androidUtils

import java.util.Calendar

/**
 * The current date and time in the device's time zone.
 */
fun now(): Calendar = Calendar.getInstance()

fun Calendar.toMillis(): Long = timeInMillis

/** This moment moved on by the given days. */
fun Calendar.plusTime(days: Int): Calendar = (clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, days) }

/** This moment with seconds and milliseconds cleared. */
fun Calendar.normalized(): Calendar = (clone() as Calendar).apply { set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }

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

/** A time as epoch millis and back. */
fun Calendar.toTimestamp(): Long = timeInMillis

fun Long.toCalendar(): Calendar = Calendar.getInstance().apply { timeInMillis = this@toCalendar }

fun Long.toDate(): Calendar = toCalendar()

fun Calendar.isSameDay(other: Calendar): Boolean =
    get(Calendar.YEAR) == other.get(Calendar.YEAR) && get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)

/** Whole calendar days from [from] to [to], ignoring the time of day (negative when [to] is later). */
fun daysBetween(from: Calendar, to: Calendar): Int {
    fun day(c: Calendar) = (c.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis
    return Math.round((day(from) - day(to)) / 86_400_000.0).toInt()
}

/** This moment falls in the current Monday-to-Sunday week. */
fun Calendar.isThisWeek(): Boolean {
    val today = now()
    val sinceMonday = (today.get(Calendar.DAY_OF_WEEK) + 5) % 7
    return daysBetween(today, this) in (sinceMonday - 6)..sinceMonday
}
