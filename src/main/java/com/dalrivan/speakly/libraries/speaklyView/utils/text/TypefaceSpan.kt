/*
 * Applies a fixed Typeface during both measuring and drawing, so measured widths match what is
 * drawn.
 */
package com.dalrivan.speakly.libraries.speaklyView.utils.text

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint

/** Span that applies a given typeface, faking bold and italic styles the typeface lacks. */
class TypefaceSpan(private val tf: Typeface) :
    android.text.style.TypefaceSpan("") {
    override fun updateDrawState(ds: TextPaint) {
        applyFontStyle(ds, tf)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyFontStyle(paint, tf)
    }

    companion object {
        internal fun applyFontStyle(paint: Paint, typeface: Typeface) {
            val currentStyle = paint.typeface?.style ?: 0
            val tf: Typeface = typeface
            // These are the styles the paint's current typeface asks for that tf lacks. Current
            // BOLD_ITALIC (3) with tf BOLD (1) gives 3 and not 1 = 2, so only italic is faked by
            // skewing.
            val need = currentStyle and tf.style.inv()
            if (need and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (need and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = typeface
        }
    }
}
