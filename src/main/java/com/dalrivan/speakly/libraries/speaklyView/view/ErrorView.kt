package com.dalrivan.speakly.libraries.speaklyView.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.dalrivan.speakly.libraries.speaklyView.R

/**
 * The error block of the old screens: a message and an action to retry.
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    val message = TextView(context).apply { setText(R.string.loading_section_failed_title) }
    val action = TextView(context).apply { setText(R.string.loading_section_reload) }

    init {
        orientation = VERTICAL
        addView(message)
        addView(action)
    }

    fun setOnActionClickListener(listener: () -> Unit) = action.setOnClickListener { listener() }

    /** Shows the failure message for [throwable] (one plain message for every failure). */
    fun showError(throwable: Throwable?) {
        message.setText(R.string.loading_section_failed_title)
    }

    /** The same, under the names other old screens call it by (grammar topics, select-level popup). */
    fun setUp(throwable: Throwable?) = showError(throwable)

    fun setError(throwable: Throwable?) = showError(throwable)
}
