/*
 * Turns a Date into a short age label measured against the moment this TimeAgo was built: a
 * minute, hour, day or week count, or a dd/MM/yyyy date once the age reaches three and a half
 * weeks. When context is set, the unit suffixes and the word for "now" come from string resources;
 * without it, fixed English letters are used. Both paths share the same thresholds.
 */
package com.synevik.library.utils.time

import android.content.Context
import com.synevik.library.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeAgo {

    var context: Context? = null

    /**
     * now is fixed at construction, so an instance used later still counts age from that earlier
     * moment; a date after it gives a negative diff, which lands in the first branch.
     */
    private val now = Date()
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)

    companion object {
        const val hourMillis = 60L * 60L * 1000L
        const val dayMillis = 24L * hourMillis
        const val weekMillis = 7L * dayMillis

        const val timePattern = "H:mm aa"
        const val longDateStampPattern = "dd/M/yyyy HH:mm:ss"
    }

    init {
        SimpleDateFormat(longDateStampPattern, Locale.ENGLISH).format(Date())
        SimpleDateFormat(timePattern, Locale.ENGLISH)
    }

    fun timeAgo(date: Date): String {
        val context = this.context
        val diff = now.time - date.time

        if (context != null) {
            return when {
                diff < 1 * 60 * 1000 -> {
                    context.getString(R.string.hc_now)
                }
                diff < 2 * 60 * 1000 -> {
                    "1${context.getString(R.string.hc_min)}"
                }
                // Integer division truncates, so a 45 min 50 s age gives 45 plus the minute
                // suffix, and ages from 50 up to 90 minutes all show as one hour.
                diff < 50 * 60 * 1000 -> {
                    "${diff / (60 * 1000)}${context.getString(R.string.hc_min)}"
                }
                diff < 90 * 60 * 1000 -> {
                    "1${context.getString(R.string.hc_hour)}"
                }
                diff < 24 * hourMillis -> {
                    "${diff / hourMillis}${context.getString(R.string.hc_hour)}"
                }
                diff < 48 * hourMillis -> {
                    "1${context.getString(R.string.hc_day)}"
                }
                diff < 7 * dayMillis -> {
                    "${diff / dayMillis}${context.getString(R.string.hc_day)}"
                }
                diff < 2 * weekMillis -> {
                    "1${context.getString(R.string.hc_week)}"
                }
                // 3.5 weeks is 24.5 days; a 20-day age divides to 2 weeks.
                diff < 3.5 * weekMillis -> {
                    "${diff / weekMillis}${context.getString(R.string.hc_week)}"
                }
                else -> dateFormat.format(date)
            }
        }

        return when {
            diff < 1 * 60 * 1000 -> "NOW"
            diff < 2 * 60 * 1000 -> "1M"
            diff < 50 * 60 * 1000 -> "${diff / (60 * 1000)}M"
            diff < 90 * 60 * 1000 -> "1H"
            diff < 24 * hourMillis -> "${diff / hourMillis}H"
            diff < 48 * hourMillis -> "1D"
            diff < 7 * dayMillis -> "${diff / dayMillis}D"
            diff < 2 * weekMillis -> "${diff / weekMillis}W"
            diff < 3.5 * weekMillis -> "${diff / weekMillis}W"
            else -> dateFormat.format(date)
        }
    }
}
