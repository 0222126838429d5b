// Stand-in for CalendarView 1.x (com.github.kizitonwose:CalendarView, served only by JitPack): a day cell's date and month.
package com.kizitonwose.calendarview.model

import java.time.LocalDate

enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }

data class CalendarDay(val date: LocalDate, val owner: DayOwner)
