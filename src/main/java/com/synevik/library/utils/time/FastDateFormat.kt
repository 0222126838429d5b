package com.synevik.library.utils.time

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats and parses dates with one pattern, time zone and locale. SimpleDateFormat keeps state
 * while it works, so each use holds the instance's lock.
 */
class FastDateFormat private constructor(private val dateFormat: DateFormat) {

    /** A null time formats as the epoch. */
    fun format(time: Long?): String = synchronized(dateFormat) { dateFormat.format(Date(time ?: 0L)) }

    fun parse(text: String): Date = synchronized(dateFormat) {
        dateFormat.parse(text) ?: throw ParseException(text, 0)
    }

    companion object {
        fun getInstance(pattern: String, timeZone: TimeZone, locale: Locale) =
            FastDateFormat(SimpleDateFormat(pattern, locale).apply { this.timeZone = timeZone })

        /** The calendar day in the default time zone, for comparing days. */
        fun getDayInstance() = getInstance("yyyy-MM-dd", TimeZone.getDefault(), Locale.getDefault())

        /** The long date of [locale], e.g. "December 14, 2026". */
        fun getDateInstance(locale: Locale) = FastDateFormat(DateFormat.getDateInstance(DateFormat.LONG, locale))
    }
}
