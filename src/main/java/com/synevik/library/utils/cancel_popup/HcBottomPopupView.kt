package com.synevik.library.utils.cancel_popup

import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.synevik.library.utils.extensions.hideAnimated
import com.synevik.library.utils.extensions.showAnimated

/**
 * The chat's bottom popup: an optional icon and a text,
 * shown for a few seconds over the input.
 */
class HcBottomPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** Posts the hide after a show; the screen clears it when its view goes. */
    val hideHandler = Handler(Looper.getMainLooper())

    private val iconView = ImageView(context)
    private val textView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(textView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = padding })
        isVisible = false
    }

    fun setBackGroundColor(color: Int) {
        setBackgroundColor(color)
    }

    fun setTextColor(color: Int) {
        textView.setTextColor(color)
    }

    fun setIconColor(color: Int) {
        iconView.imageTintList = ColorStateList.valueOf(color)
    }

    /** Shows the text, with the icon when one is given, and hides again after [SHOW_TIME] ms. */
    fun show(icon: Int?, text: String) {
        hideHandler.removeCallbacksAndMessages(null)
        iconView.isVisible = icon != null
        if (icon != null) iconView.setImageResource(icon)
        textView.text = text
        showAnimated()
        hideHandler.postDelayed({ hideAnimated() }, SHOW_TIME)
    }

    companion object {
        const val SHOW_TIME = 3000L
    }
}
