package com.synevik.library.utils.views.chat_bot_views.date

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The bot's date picker: the listener the keyboard container implements
 * to receive a picked date, and the year, month and day wheels and wheel settings the chat
 * warden's date strategy sets. The wheels are Android's NumberPicker; of the settings only
 * isCyclic reaches them (it wraps the wheels), the others are kept but not drawn.
 */
internal class HcDatePicker(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr),
    HcYearPicker.OnYearSelectedListener,
    HcMonthWheelPicker.OnMonthSelectedListener,
    HcDayPicker.OnDaySelectedListener {

    interface OnDateSelectedListener {
        fun onDateSelected(year: Int, month: Int, day: Int)
    }

    lateinit var yearPicker: HcYearPicker
    lateinit var monthPicker: HcMonthWheelPicker
    lateinit var dayPicker: HcDayPicker

    var onDateSelectedListener: OnDateSelectedListener? = null

    var isTextGradual = false
    var halfVisibleItemCount = 2
    var textColor = 0
    var selectedItemTextColor = 0
    var textSize = 0f
    var selectedItemTextSize = 0f
    var isShowCurtain = false
    var curtainColor = 0
    var isZoomInSelectedItem = false
    var isShowCurtainBorder = false
    var curtainBorderColor = 0

    var isCyclic = false
        set(value) {
            field = value
            yearPicker.wrapSelectorWheel = value
            monthPicker.wrapSelectorWheel = value
            dayPicker.wrapSelectorWheel = value
        }

    override fun onYearSelected(year: Int) {
        dayPicker.setMonth(year, monthPicker.value)
        onDateSelected()
    }

    override fun onMonthSelected(month: Int) {
        dayPicker.setMonth(yearPicker.value, month)
        onDateSelected()
    }

    override fun onDaySelected(day: Int) {
        onDateSelected()
    }

    private fun onDateSelected() {
        onDateSelectedListener?.onDateSelected(yearPicker.value, monthPicker.value, dayPicker.value)
    }
}
