package com.dalrivan.speakly.libraries.speaklyView.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.dalrivan.speakly.R

/** Written from its callers (the old screens): a failure message with a retry action under it. */
class ErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val message = TextView(context).apply { setText(R.string.loading_section_failed_title) }
    val action = TextView(context).apply { setText(R.string.loading_section_reload) }

    init {
        orientation = VERTICAL
        addView(message)
        addView(action)
    }

    fun setOnActionClickListener(listener: () -> Unit) = action.setOnClickListener { listener() }

    /** Shows the failure message for [throwable] (one plain message for every failure). */
    fun setUp(throwable: Throwable?) = message.setText(R.string.loading_section_failed_title)
}
