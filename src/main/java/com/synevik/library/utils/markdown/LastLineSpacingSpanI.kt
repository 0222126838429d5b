/*
 * Gives a LineHeightSpan default chooseHeight that adds getExtraSpacing() pixels to descent and
 * bottom on the line where the span ends. Every other line keeps its metrics. End matching allows
 * one trailing character past the span.
 */
package com.synevik.library.utils.markdown

import android.graphics.Paint
import android.text.Spanned
import android.text.style.LineHeightSpan

interface LastLineSpacingSpanI : LineHeightSpan {


    fun getExtraSpacing(): Int

    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        v: Int,
        fm: Paint.FontMetricsInt
    ) {
        val spanEnd = (text as Spanned).getSpanEnd(this)
        if (spanEnd == end || spanEnd == end - 1) {
            val mSpacing = getExtraSpacing()
            fm.descent += mSpacing
            fm.bottom += mSpacing
        }

    }


}
