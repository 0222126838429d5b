/*
 * A base span that sets the paint's typeface to null for both measuring and drawing, so text under
 * it falls back to the paint's default typeface; subclasses reuse this through its protected
 * constructor.
 */
package com.synevik.library.utils.text.spans

import android.text.TextPaint
import android.text.style.TypefaceSpan

internal open class CustomTypefaceSpan protected constructor() : TypefaceSpan(null as String?) {

    companion object {}

    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = null
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = null
    }
}
