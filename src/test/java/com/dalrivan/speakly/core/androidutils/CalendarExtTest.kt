package com.dalrivan.speakly.core.androidutils

import java.util.Calendar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CalendarExtTest {

    @Test
    fun onlyDatesOfThisWeekAreInTheCurrentWeek() {
        val today = Calendar.getInstance()
        val weekStart = (today.clone() as Calendar).apply { set(Calendar.DAY_OF_WEEK, firstDayOfWeek) }
        val dayBefore = (weekStart.clone() as Calendar).apply { add(Calendar.DATE, -1) }
        val yearAgo = (today.clone() as Calendar).apply { add(Calendar.YEAR, -1) }

        assertTrue(today.isInCurrentWeek())
        assertTrue(weekStart.isInCurrentWeek())
        assertFalse(dayBefore.isInCurrentWeek())
        assertFalse(yearAgo.isInCurrentWeek())
    }
}
