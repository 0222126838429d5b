/*
 * Adapts the calendar library's DayBinder. create builds a CustomDayViewContainer that shares the
 * click callback. bind works out each day's today and streak flags from the stored streak list and
 * hands them to the container.
 */
package com.dalrivan.speakly.features.results.view.calendar

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.DayBinder
import java.time.LocalDate

/**
 * Calendar month day binder implementation.
 *
 * @param dayClickListener A callback to notify listeners of a day click event.
 */
class CustomMonthDayBinder(private val dayClickListener: ((CalendarDay) -> Unit)? = null) :
    DayBinder<CustomDayViewContainer> {

    private var streakDates: List<LocalDate> = listOf()

    override fun create(view: View): CustomDayViewContainer {
        return CustomDayViewContainer(view, dayClickListener)
    }

    override fun bind(container: CustomDayViewContainer, day: CalendarDay) {
        // Compared with the current date on each bind, so a cell bound again after midnight moves
        // the today marker.
        val isToday = day.date == LocalDate.now()
        val isStreak = streakDates.any { it == day.date }

        container.bind(
            day,
            DayParams(
                isToday = isToday,
                isStreak = isStreak
            )
        )
    }

    /**
     * Replaces the whole list, and it affects only bind calls made afterwards.
     */
    fun setStreakDates(streakDates: List<LocalDate>) {
        this.streakDates = streakDates
    }

    data class DayParams(
        val isToday: Boolean,
        val isStreak: Boolean
    )
}
