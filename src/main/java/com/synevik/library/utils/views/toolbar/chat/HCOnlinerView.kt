package com.synevik.library.utils.views.toolbar.chat

import android.content.Context
import android.view.View

/**
 * The agents row's marker: its color and the selected agent's
 * position.
 */
internal class HCOnlinerView(context: Context) : View(context) {

    var color: Int = 0
        set(value) {
            field = value
            setBackgroundColor(value)
        }

    var selectedPosition: Int = -1
        private set

    fun selectItem(position: Int, animated: Boolean) {
        selectedPosition = position
        invalidate()
    }
}
