/*
 * Acts as the layout for the numeric keypad and keeps one key listener. The keys' click handlers
 * are attached by the code that inflates the layout into it, and those handlers read keyListener
 * when a key is clicked.
 */
package com.synevik.library.utils.views.chat_bot_views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.synevik.library.utils.theme_controller.ThemeController

internal class NumericKeyboard : ConstraintLayout, ThemeController.Listener {
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    interface Listener {
        fun onKeyPressed(key: String)
        fun onBackspace()
    }

    /**
     * Others can read it, but only setListener can replace it.
     */
    var keyListener: Listener? = null
        private set

    fun setListener(listener: Listener) {
        keyListener = listener
    }
}
