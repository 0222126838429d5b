/*
 * Shows a wheel of month names limited to the months allowed for one year. setMinDate and
 * setMaxDate store the bounds and their years. setYear then narrows minMonth..maxMonth, rebuilds
 * the list with populateMonths and clamps selectedMonth. Months are 1-based, and a wheel position
 * is selectedMonth - minMonth because the list starts at minMonth. Scrolling the wheel updates
 * selectedMonth and notifies monthListener.
 */
package com.synevik.library.utils.views.chat_bot_views.date

import android.content.Context
import android.util.AttributeSet
import com.synevik.library.R
import java.util.Calendar

internal class HcMonthPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HcWheelPicker<HcMonthPicker.MonthDataValue>(context, attrs) {

    interface OnMonthSelectedListener {
        fun onMonthSelected(month: Int)
    }

    private var selectedMonth = 0
    var monthListener: OnMonthSelectedListener? = null
    /**
     * A value of 0 means no bound, because setYear checks for 0L before using minDate or maxDate.
     */
    private var minDate: Long = 0
    private var maxDate: Long = 0

    var minYear = 0
    var maxYear = 0
    var minMonth = 1
    var maxMonth = 12

    fun getSelectedMonth(): Int {
        return selectedMonth
    }

    /**
     * Only the date and its year are stored here. The month range changes on the next setYear
     * call.
     */
    fun setMinDate(date: Long) {
        minDate = date

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date
        minYear = calendar.get(Calendar.YEAR)
    }

    fun setMaxDate(date: Long) {
        maxDate = date

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date
        maxYear = calendar.get(Calendar.YEAR)
    }

    fun setYear(year: Int) {
        minMonth = 1
        maxMonth = 12
        // If maxDate falls in March of this year, Calendar.MONTH is 2, so maxMonth becomes 3.
        if (maxDate != 0L && maxYear == year) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = maxDate
            maxMonth = calendar.get(Calendar.MONTH) + 1
        }
        if (minDate != 0L && minYear == year) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = minDate
            minMonth = calendar.get(Calendar.MONTH) + 1
        }
        populateMonths()

        // Keeps the selection inside the new range. With selectedMonth 11 and a range of 1..3, the
        // wheel moves to position 2 and selectedMonth becomes 3.
        when {
            selectedMonth > maxMonth -> {
                setCurrentPosition(
                    maxMonth - minMonth,
                    false
                )
                selectedMonth = maxMonth
            }
            selectedMonth < minMonth -> {
                setCurrentPosition(0, false)
                selectedMonth = minMonth
            }
            else -> {
                setCurrentPosition(
                    selectedMonth - minMonth,
                    false
                )
            }
        }
    }

    fun setOnMonthSelectedListener(onMonthSelectedListener: OnMonthSelectedListener?) {
        monthListener = onMonthSelectedListener
    }

    /**
     * No clamping happens here, and the wheel animates to its new position.
     */
    fun setSelectedMonth(selectedMonth: Int) {
        setCurrentPosition(selectedMonth - minMonth, true)
        this.selectedMonth = selectedMonth
    }

    data class MonthDataValue(val name: String, val month: Int) {
        override fun toString(): String {
            return name
        }
    }

    /**
     * month - 1 indexes the 0-based string array, so R.array.months must hold at least maxMonth
     * names.
     */
    private  fun populateMonths() {
        val values = ArrayList<MonthDataValue>()
        val monthsString: Array<String> = context.resources.getStringArray(R.array.months)
        for (month in minMonth..maxMonth) {
            values.add(MonthDataValue(monthsString[month - 1], month))
        }
        dataList = values
    }

    init {
        itemMaximumWidthText = "00"
        // The wheel starts on the current month, using the default time zone.
        selectedMonth = Calendar.getInstance()[Calendar.MONTH] + 1
        populateMonths()
        // minMonth is still 1 at this point, so the position is the month number minus 1.
        setCurrentPosition(
            selectedMonth - minMonth,
            false
        )
        setOnWheelChangeListener(object : HcWheelPicker.OnWheelChangeListener<MonthDataValue> {
            override fun onWheelChanged(data: MonthDataValue) {
                selectedMonth = data.month
                monthListener?.onMonthSelected(selectedMonth)
            }
        })
    }
}
