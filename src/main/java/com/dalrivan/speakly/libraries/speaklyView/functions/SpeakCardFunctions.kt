package com.dalrivan.speakly.libraries.speaklyView.functions

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

// View helpers of the old speak card.

/** findViewById with a non-null return type; throws if the view is missing. */
fun <T : View> View.findById(@IdRes id: Int): T = findView(id)

/** Half-transparent, as makeOpaque's counterpart. */
fun View.makeTranslucent() = apply { this.alpha = 0.5f }

/** Takes the click action off (and leaves the view unclickable). */
fun View.removeClickAction() = apply { setOnClickListener(null); isClickable = false }

/** Density pixels as pixels. */
fun dp(value: Float): Float = value.dp()

/** This colour resource as a colour. */
fun getColorRes(@ColorRes id: Int): Int = id.getColorRes()

/** This drawable resource, read from the application's resources. */
fun getDrawableRes(@DrawableRes id: Int): Drawable = id.getDrawableRes()!!

/** Grows (or shrinks) the view's height and top margin by the offsets, in pixels, from their present values. */
fun View.animateSize(targetHeightOffset: Float = 0f, targetMarginTopOffset: Float = 0f, duration: Long = 300L) = apply {
    val params = layoutParams
    val fromHeight = height
    val fromMargin = (params as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    ValueAnimator.ofFloat(0f, 1f).setDuration(duration).apply {
        addUpdateListener {
            params.height = (fromHeight + targetHeightOffset * it.animatedFraction).toInt().coerceAtLeast(0)
            (params as? ViewGroup.MarginLayoutParams)?.topMargin = fromMargin + (targetMarginTopOffset * it.animatedFraction).toInt()
            layoutParams = params
        }
    }.start()
}
