// Stand-in for CalendarView 1.x (com.github.kizitonwose:CalendarView, served only by JitPack): a day cell's size.
package com.kizitonwose.calendarview.utils

data class Size(val width: Int, val height: Int)
