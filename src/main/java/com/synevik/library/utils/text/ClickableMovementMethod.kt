/*
 * Movement method for a TextView that clicks the first ClickableSpan under a lifted finger.
 * onTouchEvent returns false on every path, so it never reports a touch as consumed.
 */
package com.synevik.library.utils.text

import android.text.Spannable
import android.text.Selection
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class ClickableMovementMethod : BaseMovementMethod() {
    override fun canSelectArbitrarily(): Boolean {
        return false
    }

    override fun initialize(widget: TextView, text: Spannable) {
        Selection.removeSelection(text)
    }

    override fun onTouchEvent(
        widget: TextView,
        buffer: Spannable,
        event: MotionEvent
    ): Boolean {
        // Only ACTION_UP can trigger a click. DOWN and CANCEL return at once, and other actions
        // such as MOVE fall through to the final false.
        when (event.actionMasked) {
            MotionEvent.ACTION_CANCEL -> {
                return false
            }

            MotionEvent.ACTION_DOWN -> {
                return false
            }

            MotionEvent.ACTION_UP -> {
                var x = event.x.toInt()
                var y = event.y.toInt()
                // Converts the touch point from view coordinates into layout coordinates. For
                // example, a tap at x 50 with left padding 10 and scrollX 5 becomes 45.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY
                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())
                val links = buffer.getSpans(
                    off, off,
                    ClickableSpan::class.java
                )
                // The getLineMax check ignores taps to the right of the line's text, where
                // getOffsetForHorizontal still returns an offset at the line end.
                if (links.isNotEmpty() && layout.getLineMax(line) >= x.toFloat()) {
                    links[0].onClick(widget)
                }
            }
        }
        return false
    }

    companion object
}
