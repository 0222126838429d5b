package com.synevik.library.utils.views.placeholder

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

/** The placeholder's spinning progress: shown faded in, hidden at once or faded out, in one colour. */
class HcProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs) {

    fun setIndicatorColor(color: Int) {
        indeterminateTintList = ColorStateList.valueOf(color)
    }

    fun hide() {
        animate().cancel()
        visibility = View.GONE
    }

    fun showWithAnimation() {
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f).start()
    }

    fun hideWithAnimation() {
        animate().alpha(0f).withEndAction { visibility = View.GONE }.start()
    }
}
