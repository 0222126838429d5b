package com.synevik.library.utils.views.chat_bot_views.date

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import java.util.Calendar

/*
 * The year, month and day wheels of HcDatePicker (layout date_pickers), set up by the chat
 * warden's date strategy: each reports its picked value to its listener and starts at today.
 */

internal class HcYearPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NumberPicker(context, attrs) {

    interface OnYearSelectedListener {
        fun onYearSelected(year: Int)
    }

    var onYearSelectedListener: OnYearSelectedListener? = null

    init {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        minValue = year - 100
        maxValue = year + 100
        value = year
        setOnValueChangedListener { _, _, newValue -> onYearSelectedListener?.onYearSelected(newValue) }
    }
}

internal class HcMonthWheelPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NumberPicker(context, attrs) {

    interface OnMonthSelectedListener {
        fun onMonthSelected(month: Int)
    }

    var onMonthSelectedListener: OnMonthSelectedListener? = null

    init {
        minValue = 1
        maxValue = 12
        value = Calendar.getInstance().get(Calendar.MONTH) + 1
        setOnValueChangedListener { _, _, newValue -> onMonthSelectedListener?.onMonthSelected(newValue) }
    }
}

internal class HcDayPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NumberPicker(context, attrs) {

    interface OnDaySelectedListener {
        fun onDaySelected(day: Int)
    }

    var onDaySelectedListener: OnDaySelectedListener? = null

    init {
        val today = Calendar.getInstance()
        minValue = 1
        maxValue = today.getActualMaximum(Calendar.DAY_OF_MONTH)
        value = today.get(Calendar.DAY_OF_MONTH)
        setOnValueChangedListener { _, _, newValue -> onDaySelectedListener?.onDaySelected(newValue) }
    }

    /** The last day follows the month (month 1-based); a picked day past it moves to it. */
    fun setMonth(year: Int, month: Int) {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }
}
