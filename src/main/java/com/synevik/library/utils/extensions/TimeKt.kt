/*
 * Formats and parses epoch-millisecond times through FastDateFormat, returning 0 when a parse
 * fails. formatTime reads the shared use24HourFormat flag on every call.
 */
package com.synevik.library.utils.extensions

import com.synevik.library.utils.time.FastDateFormat
import java.text.ParseException
import java.util.Locale
import java.util.TimeZone

/**
 * "HH:mm" gives "14:05"; "h:mm a" gives "2:05 PM".
 */
internal fun Long.formatTime(): String =
    formatDate(
        pattern = if (use24HourFormat) "HH:mm"
        else "h:mm a"
    )

internal fun Long.formatDate(pattern: String = "yyyy-MM-dd", country: String = Locale.getDefault().country): String =
    FastDateFormat.getInstance(pattern, TimeZone.getDefault(), Locale(country))
        .format(this)

/**
 * The digits are split before their last three: 1700000000123 gives "1700000000.123". Values from
 * 0 to 99 have fewer than three digits and fall back to the date pattern.
 */
internal fun formatIsoTimestamp(time: Long): String = "(\\d{0,10})(\\d{3})"
    .toRegex()
    .find(time.toString())
    ?.let {
        val sec = it.groups[1]?.value ?: return@let null
        val ms = it.groups[2]?.value ?: return@let null
        sec + "." + ms
    }
    ?: time.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "en")

internal fun parseDate(date: String?, pattern: String): Long {
    return date?.let {
        try {
            val simpleDateFormat = FastDateFormat.getInstance(pattern, TimeZone.getDefault(), Locale("en"))
            simpleDateFormat.parse(it).time
        } catch (e: ParseException) {
            0L
        }
    } ?: 0L
}

/**
 * The first format with a positive result wins, so a date at or before the epoch counts as
 * unparsed.
 */
internal fun parseDateWithFormats(date: String?, vararg formats: String): Long {
    return date?.let {
        formats.forEach { format ->
            val parsed = parseDate(date, format)
            if (parsed > 0L) return parsed
        }
        0L
    } ?: 0L
}

internal fun Long?.isYesterday(): Boolean {
    val formatter = FastDateFormat.getDayInstance()
    val date = formatter.format(this)
    // 86,400,000 ms is 24 hours; the check compares the formatted day strings.
    val yesterday = formatter.format(System.currentTimeMillis().minus(86_400_000L))
    return date == yesterday
}

internal fun formatCapitalizedDate(date: Long?, locale: Locale): String =
    FastDateFormat
        .getDateInstance(locale)
        .format(date)
        .let {
            // Only the first character is uppercased, so "monday" becomes "Monday".
            if (it.isNotBlank()) it.first()
                .uppercaseChar()
                .let { capital ->
                    if (it.length == 1) capital.toString()
                    else capital + it.substring(1)
                }
            else it
        }

internal var use24HourFormat = false
