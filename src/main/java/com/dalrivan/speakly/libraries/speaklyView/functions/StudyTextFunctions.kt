package com.dalrivan.speakly.libraries.speaklyView.functions

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dalrivan.speakly.libraries.speaklyView.appContext

// Helpers of the old study texts and cards.

/** Density-independent pixels as whole pixels. */
fun Int.dp(): Int = dpToPx()

/** Density-independent pixels as pixels. */
fun Float.dp(): Float = dpToPx()

/** A drawable (or colour) resource, read from the application's resources. */
fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(appContext, id)

/** Density-independent pixels as whole pixels. */
val Int.dp: Int get() = dpToPx()

/** Sets the named paddings (start and end as given), keeping the others; returns the view. */
fun <T : android.view.View> T.setPaddingRelativeDefaulted(
    start: Int = paddingStart,
    top: Int = paddingTop,
    end: Int = paddingEnd,
    bottom: Int = paddingBottom
): T = apply { setPaddingRelative(start, top, end, bottom) }

/** Sets the named margins, keeping the others; a view without layout params gets margin params. */
fun <T : android.view.View> T.setMarginsDefaulted(
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null
): T = apply {
    val params = layoutParams as? android.view.ViewGroup.MarginLayoutParams
        ?: android.view.ViewGroup.MarginLayoutParams(
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        )
    start?.let { params.marginStart = it }
    top?.let { params.topMargin = it }
    end?.let { params.marginEnd = it }
    bottom?.let { params.bottomMargin = it }
    layoutParams = params
}

/** A background cross-fade with the study texts' defaults. */
fun android.view.View.crossFadeBackgroundWithDefaults(background: Drawable?, duration: Long = 500) {
    background?.let { crossFadeBackground(it, duration) }
}

/** This drawable resource, read from the application's resources. */
fun Int.resolveDrawable(): Drawable? = getDrawable(this)

/** This font resource, read from the application's resources. */
fun Int.resolveFont(): android.graphics.Typeface? =
    androidx.core.content.res.ResourcesCompat.getFont(appContext, this)

/** A background cross-fade to a plain colour, with the study texts' defaults. */
fun android.view.View.crossFadeBackgroundWithDefaults(color: Int, duration: Long = 500) =
    crossFadeBackground(android.graphics.drawable.ColorDrawable(color), duration)

/** This colour resource as a colour. */
fun Int.toColor(): Int = getColor(this)

/** A drawable resource, read from the application's resources. */
fun drawable(id: Int): Drawable? = getDrawable(id)

/** A dimension resource in whole pixels. */
fun getDimenPx(id: Int): Int = dimen(id)

/** Slides the view down out of place with the study cards' defaults. */
fun android.view.View.slideDownWithDefaults(
    duration: Long = 500,
    interpolator: android.animation.TimeInterpolator = android.view.animation.OvershootInterpolator()
) = slideDown(duration, interpolator)

/** A required child view of this view. */
fun <T : android.view.View> android.view.View.requireChild(id: Int): T = findView(id)
