/*
 * Provides the area under the chat input that hosts a numeric keypad and forwards its events to
 * one outside Listener. addKeyboard inflates view_numeric_keyboard into a new NumericKeyboard and
 * attaches click handlers to the children of keysLayout. Those handlers call the keyboard's
 * keyListener, which is this container, and the container's overrides pass each key, backspace or
 * date event on to currentListener. themeController must be set before addKeyboard, because the
 * colors are applied only while the keyboard is being built.
 */
package com.synevik.library.utils.views.additional_chat_container

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import com.synevik.library.R
import com.synevik.library.utils.theme_controller.ThemeController
import com.synevik.library.utils.views.chat_bot_views.NumericKeyboard
import com.synevik.library.utils.views.chat_bot_views.date.HcDatePicker
import com.synevik.library.utils.views.under_keyboard.UnderKeyboardView

internal class UnderKeyboardAdditionalChatContainer : UnderKeyboardView,
    ThemeController.Listener,
    NumericKeyboard.Listener,
    HcDatePicker.OnDateSelectedListener {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    internal interface Listener {
        fun onBackspace()
        fun onKeyPressed(key: String)
        fun onDateSelected(year: Int, month: Int, day: Int)
    }

    var themeController: ThemeController? = null

    /**
     * Holds the single receiver of key, backspace and date events. While it is null, those events
     * are dropped.
     */
    private var currentListener: Listener? = null

    override fun onKeyPressed(key: String) {
        currentListener?.onKeyPressed(key)
    }

    override fun onBackspace() {
        currentListener?.onBackspace()
    }

    override fun onDateSelected(year: Int, month: Int, day: Int) {
        currentListener?.onDateSelected(year, month, day)
    }

    /**
     * Each call builds and adds a new keyboard without removing any earlier one. big decides
     * whether the header area is shown.
     */
    fun addKeyboard(big: Boolean) {
        val keyboard = NumericKeyboard(context, null)
        inflate(context, R.layout.view_numeric_keyboard, keyboard)

        keyboard.apply {
            // Text keys report their text, the image key acts as backspace
            findViewById<ViewGroup>(R.id.keysLayout).children.forEach { button ->
                if (button is TextView || button is ImageView) {
                    // The handler reads keyListener only when a key is clicked, so setting the
                    // listener further down still takes effect for these clicks.
                    button.setOnClickListener { clicked ->
                        if (clicked is TextView) {
                            keyListener?.onKeyPressed(clicked.text.toString())
                        } else {
                            keyListener?.onBackspace()
                        }
                    }
                }
            }

            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val headerFrame = findViewById<View>(R.id.headerFrame)
            // INVISIBLE, unlike GONE, keeps the header's space in the layout, so the keys sit in
            // the same place whether big is true or false.
            headerFrame.visibility = if (big) View.VISIBLE else View.INVISIBLE

            // Inside apply this resolves to the keyboard's setListener, which registers this
            // container as the keyboard's NumericKeyboard.Listener.
            setListener(this@UnderKeyboardAdditionalChatContainer)

            // When no theme controller is set, the keys keep whatever look the inflated layout
            // gives them.
            themeController?.let { controller ->
                val buttonsColor = controller.getFileTextColor(false, false)
                val textColor: Int =
                    controller.colorDelegate.getColor("messageArea.inputFieldTextColor").toInt()

                val keysLayout: ViewGroup = findViewById(R.id.keysLayout)
                keysLayout.children.forEach { button ->
                    if (button is TextView) {
                        button.background = controller.getFileBackgroundDrawable(false, false)
                        button.setTextColor(textColor)
                    } else if (button is ImageView) {
                        button.background = controller.getFileBackgroundDrawable(false, false)
                        // SRC_IN replaces the colored pixels of the backspace icon with
                        // buttonsColor and keeps the icon's shape and transparency.
                        button.colorFilter = PorterDuffColorFilter(
                            buttonsColor,
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                }
            }
            // The view is attached with the match-parent FrameLayout params set above, so it fills
            // the container.
            this@UnderKeyboardAdditionalChatContainer.addView(this)
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops all forwarding.
     */
    fun setListener(listener: Listener?) {
        currentListener = listener
    }
}
