package com.synevik.library.utils.text.spans

import android.graphics.Color
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Changes only how text is drawn, so line measurement stays the same as plain text.
 */
internal class CustomCodeSpan : MetricAffectingSpan() {

    override fun updateMeasureState(paint: TextPaint) {
        // this method is left blank because we don't change font size here
    }

    override fun updateDrawState(paint: TextPaint) {
        // A transparent background replaces any bgColor set on this range.
        paint.bgColor = Color.TRANSPARENT
    }
}
