/*
 * Holds styling flags and span types for clickable, styled text. StyledClickableSpan sends the
 * clicked text to a SpannableClickedListener and leaves painting to a SpannableStyleListener;
 * subclasses such as PatternStyleListener read the builder's flags.
 */
package com.synevik.library.utils.text

import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class PatternEditableBuilder {
    var underlined = false
        private set
    var randomColor = false
        private set

    inner class SpannablePatternItem {
        var clickedListener: SpannableClickedListener? = null
            private set
        var styleListener: SpannableStyleListener? = null
            private set
    }

    interface SpannableClickedListener {
        fun onSpannableClicked(text: String)
    }

    abstract class SpannableStyleListener {
        var color = 0
            private set
        abstract fun applyStyle(paint: TextPaint)
    }

    inner class StyledClickableSpan : ClickableSpan() {
        private var item: SpannablePatternItem = SpannablePatternItem()
        /**
         * Gets the clicked text from this span's own start and end; the casts throw if the widget
         * is not a TextView holding Spanned text.
         */
        override fun onClick(widget: View) {
            if (item.clickedListener != null) {
                val tv = widget as TextView
                val s = tv.text as Spanned
                val span = s.subSequence(s.getSpanStart(this), s.getSpanEnd(this))
                item.clickedListener?.onSpannableClicked(span.toString())
            }
            widget.invalidate()
        }

        /**
         * super is not called, so ClickableSpan's default link color and underline are not
         * applied.
         */
        override fun updateDrawState(ds: TextPaint) {
            item.styleListener?.applyStyle(ds)
        }
    }

}
