package com.dalrivan.speakly.libraries.speaklyView.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction

/**
 * Written from its callers (the old popups and screens): an error message with an action button
 * below it; the caller names the action and decides what it does.
 */
class ErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val message = TextView(context)
    val action = TextView(context)

    init {
        orientation = VERTICAL
        addView(message)
        addView(action)
    }

    fun setOnActionClickListener(onClick: () -> Unit) {
        action.setOnClickAction { onClick() }
    }

    /** Shows the error's own message, or nothing when it has none. */
    fun setError(error: Throwable?) {
        message.text = error?.message.orEmpty()
    }
}
