package com.synevik.library.utils.views.chat_bot_views.date

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The bot's date picker, written from its callers: so far only the listener the keyboard container
 * implements to receive a picked date.
 */
internal class HcDatePicker(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {

    interface OnDateSelectedListener {
        fun onDateSelected(year: Int, month: Int, day: Int)
    }
}
