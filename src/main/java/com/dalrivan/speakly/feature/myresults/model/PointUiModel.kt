package com.dalrivan.speakly.feature.myresults.model

import androidx.annotation.StringRes
import com.dalrivan.speakly.feature.myresults.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class PointUiModel(
    val date: String,
    @StringRes val dayLetterRes: Int,
    val dailyGoal: Int,
    val dailyPoints: Int,
) {

    companion object {
        /**
         * Keys are Calendar DAY_OF_WEEK constants, so a lookup with a Calendar.get(DAY_OF_WEEK)
         * result always finds an entry.
         */
        val dayLetterResIds = mapOf(
            Calendar.MONDAY to R.string.monday_first_letter,
            Calendar.TUESDAY to R.string.tuesday_first_letter,
            Calendar.WEDNESDAY to R.string.wednesday_first_letter,
            Calendar.THURSDAY to R.string.thursday_first_letter,
            Calendar.FRIDAY to R.string.friday_first_letter,
            Calendar.SATURDAY to R.string.saturday_first_letter,
            Calendar.SUNDAY to R.string.sunday_first_letter,
        )
        /**
         * Locale.US keeps the digits ASCII whatever the device locale. SimpleDateFormat is not
         * thread-safe, and this single instance is shared.
         */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        /** The weekday initial of a "yyyy-MM-dd" date; a date that fails to parse gives today's. */
        @StringRes
        fun weekdayLabelRes(date: String): Int {
            val calendar = Calendar.getInstance()
            runCatching { synchronized(dateFormat) { dateFormat.parse(date) } }.getOrNull()?.let { calendar.time = it }
            return dayLetterResIds.getValue(calendar.get(Calendar.DAY_OF_WEEK))
        }
    }
}
