/*
 * Builds a SpannableString that shows a tinted drawable before the text, sized from the font
 * metrics of the given text size; the Context extension only forwards.
 */
package com.synevik.library.utils.extensions

import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import androidx.annotation.ColorInt

internal fun createTintedIconSpan(
    context: Context,
    drawableRes: Int,
    @ColorInt tintColor: Int,
    text: String,
    textSize: Float
): SpannableString {
    val fontMetrics = Paint().apply { this.textSize = textSize }.fontMetricsInt
    // The "*" is the one character the image span covers, and the space separates the icon from
    // the text.
    val spannable = SpannableString("* $text")
    context.resources.getDrawable(drawableRes, null)?.also {
        // Width is bottom minus ascent, the same as the height, so the icon is square: an ascent
        // of -30 and a bottom of 8 give 38 by 38.
        it.setBounds(
            0,
            fontMetrics.ascent,
            fontMetrics.bottom - fontMetrics.ascent,
            fontMetrics.bottom
        )
        it.colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        spannable.setSpan(ImageSpan(it), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

/** The same, called on a context. */
@JvmName("createTintedIconSpanOn")
internal fun Context.createTintedIconSpan(
    drawableRes: Int,
    @ColorInt tintColor: Int,
    text: String,
    textSize: Float
): SpannableString = createTintedIconSpan(this, drawableRes, tintColor, text, textSize)
