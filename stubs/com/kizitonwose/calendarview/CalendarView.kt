// Stand-in for CalendarView 1.x (com.github.kizitonwose:CalendarView, served only by JitPack): the members
// the app calls. It shows the set-up month as rows of seven day cells (the layout named by
// app:cv_dayViewResource), each made and filled by dayBinder; months do not scroll.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.Size
import java.time.DayOfWeek
import java.time.YearMonth

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var dayViewResource: Int =
        attrs?.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "cv_dayViewResource", 0) ?: 0
    var dayBinder: DayBinder<*>? = null
    var daySize: Size = SIZE_SQUARE
    private var month: YearMonth? = null
    private var firstDayOfWeek = DayOfWeek.MONDAY

    init {
        orientation = VERTICAL
    }

    /**
     * endMonth is ignored and only startMonth is shown, while the library's view scrolls through
     * every month from startMonth to endMonth.
     */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        month = startMonth
        this.firstDayOfWeek = firstDayOfWeek
        notifyCalendarChanged()
    }

    /** Makes and binds the month's day cells again. */
    fun notifyCalendarChanged() {
        removeAllViews()
        val month = month ?: return
        @Suppress("UNCHECKED_CAST")
        val binder = dayBinder as? DayBinder<ViewContainer> ?: return
        if (dayViewResource == 0) return
        val lead = (month.atDay(1).dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        val first = month.atDay(1).minusDays(lead.toLong())
        for (week in 0 until (lead + month.lengthOfMonth() + 6) / 7) {
            val row = LinearLayout(context)
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            for (i in 0 until 7) {
                val date = first.plusDays(week * 7L + i)
                val owner = when {
                    YearMonth.from(date) == month -> DayOwner.THIS_MONTH
                    date < first.plusDays(lead.toLong()) -> DayOwner.PREVIOUS_MONTH
                    else -> DayOwner.NEXT_MONTH
                }
                val cell = LayoutInflater.from(context).inflate(dayViewResource, row, false)
                // SIZE_SQUARE gives a wrap-content height here, so cells are not square; the
                // library sizes each day to a seventh of the calendar's width in both directions.
                val height = if (daySize.height > 0) daySize.height else LayoutParams.WRAP_CONTENT
                row.addView(cell, LayoutParams(0, height, 1f))
                binder.bind(binder.create(cell), CalendarDay(date, owner))
            }
        }
    }

    companion object {
        val SIZE_SQUARE = Size(Int.MIN_VALUE, Int.MIN_VALUE)

        fun sizeAutoWidth(height: Int) = Size(Int.MIN_VALUE, height)
    }
}
