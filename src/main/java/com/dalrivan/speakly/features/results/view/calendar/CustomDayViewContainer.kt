/*
 * Binds one calendar day cell: bind stores the CalendarDay and styles dayText from DayParams, and
 * clicks on the cell go to an optional callback. bind must run before a click means anything,
 * because notifyDayClicked reads the day that bind stored. The click listener is set once in init
 * and then serves whatever day was bound last.
 */
package com.dalrivan.speakly.features.results.view.calendar

import android.view.View
import android.widget.TextView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.ViewContainer
import com.dalrivan.speakly.features.results.view.R
import com.dalrivan.speakly.libraries.speaklyView.R as ViewR
import com.dalrivan.speakly.libraries.speaklyView.functions.getColor
import com.dalrivan.speakly.libraries.speaklyView.functions.resolveTypeface
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction

class CustomDayViewContainer(
    view: View,
    private val onDayClick: ((CalendarDay) -> Unit)?
) : ViewContainer(view) {

    /**
     * Null until the first bind, so a click before then is dropped.
     */
    private var day: CalendarDay? = null
    private val dayText: TextView = view.findViewById(R.id.dayText)

    init {
        view.setOnClickAction { notifyDayClicked() }
    }

    // Only days of the displayed month are clickable
    private fun notifyDayClicked() {
        val date = day
        if (date != null && date.owner == DayOwner.THIS_MONTH) {
            onDayClick?.invoke(date)
        }
    }

    fun bind(calendarDay: CalendarDay, params: CustomMonthDayBinder.DayParams) {
        day = calendarDay
        dayText.text = calendarDay.date.dayOfMonth.toString()
        // Streak days get a drawable background and other days a plain color resource. Setting it
        // on every bind replaces any background left from a day this container showed before.
        dayText.setBackgroundResource(
            if (params.isStreak) {
                ViewR.drawable.bg_streak_day
            } else {
                ViewR.color.day_background
            }
        )
        // Today wins over streak for both font and text color, so a today that is also a streak
        // day gets today styling on the streak background.
        dayText.typeface = resolveTypeface(
            if (params.isToday) {
                ViewR.font.font_today
            } else if (params.isStreak) {
                ViewR.font.font_streak_day
            } else {
                ViewR.font.font_regular_day
            }
        )
        dayText.setTextColor(
            getColor(
                if (params.isToday) {
                    ViewR.color.text_today
                } else if (params.isStreak) {
                    ViewR.color.text_streak_day
                } else {
                    ViewR.color.text_regular_day
                }
            )
        )
    }
}
