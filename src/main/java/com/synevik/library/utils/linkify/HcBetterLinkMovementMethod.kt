/*
 * Routes taps and long presses on a TextView's clickable spans to two optional callbacks, passing
 * each the URL or covered text of the span. onTouchEvent maps each touch to a character offset and
 * records the span hit on ACTION_DOWN as pressedSpan. It highlights that span and, if a long-click
 * listener is set, posts a LongPressTimer for the system long-press timeout. If the timer runs
 * first it sets longPressed, so the later ACTION_UP fires no click; otherwise an ACTION_UP on the
 * same span fires the click. The highlight lives in the highlighted flag plus a view tag holding
 * the added BackgroundColorSpan, so highlightSpan and removeHighlight must stay paired.
 */
package com.synevik.library.utils.linkify

import android.graphics.RectF
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView
import com.synevik.library.R

/**
 * A movement method that handles clicks and long clicks on [ClickableSpan]s.
 *
 *
 * To change link behavior, [linkClickListener] and
 * [linkLongClickListener] can be set.
 */
open class HcBetterLinkMovementMethod : LinkMovementMethod() {

    /**
     * Reused on every touch event rather than allocated each time; holds the bounds of the touched
     * line in layout coordinates.
     */
    private val lineBounds = RectF()
    /**
     * Set only on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL; a click fires only when
     * the up event lands on this same span.
     */
    private var pressedSpan: ClickableSpan? = null
    /**
     * Set by LongPressTimer.run; while true, ACTION_UP fires no click and ACTION_MOVE leaves the
     * highlight alone.
     */
    private var longPressed = false
    private var longPressTimer: LongPressTimer? = null
    /**
     * Guards against adding a second BackgroundColorSpan, and keeps removeHighlight from reading a
     * view tag that was never set.
     */
    private var highlighted = false
    /**
     * Identifies the last widget seen by its hash, so autoLinkMask is cleared once per widget
     * rather than on every event.
     */
    private var lastViewHash = 0

    /**
     * Receives the widget and the span's URL or text; when null, the span's own onClick runs
     * instead.
     */
    var linkClickListener: ((TextView, String) -> Unit)? = null
    var linkLongClickListener: ((TextView, String) -> Unit)? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (lastViewHash != widget.hashCode()) {
            lastViewHash = widget.hashCode()
            // A zero autoLinkMask stops the TextView from auto-linking text on later setText
            // calls.
            widget.autoLinkMask = 0
        }

        // Converts view coordinates to layout coordinates; for example, touch x 50 with left
        // padding 10 and scrollX 0 gives 40.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val layout = widget.layout
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())

        // getOffsetForHorizontal returns the nearest offset even beyond the text, so these bounds
        // let a touch in empty space past a line's end find no span.
        lineBounds.left = layout.getLineLeft(line)
        lineBounds.top = layout.getLineTop(line).toFloat()
        lineBounds.right = lineBounds.left + layout.getLineWidth(line)
        lineBounds.bottom = layout.getLineBottom(line).toFloat()

        val touchedSpan = if (lineBounds.contains(x.toFloat(), y.toFloat())) {
            buffer.getSpans(off, off, ClickableSpan::class.java).find { it != null }
        } else {
            null
        }

        if (event.action == MotionEvent.ACTION_DOWN) {
            pressedSpan = touchedSpan
        }

        // True when a span was hit on ACTION_DOWN, which marks the event as handled for the whole
        // gesture.
        val result = pressedSpan != null

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (touchedSpan != null) highlightSpan(widget, touchedSpan, buffer)
                // The long-press timer is only scheduled when a long-click listener exists;
                // without one, a long hold ends as an ordinary click on ACTION_UP.
                if (result && linkLongClickListener != null) {
                    longPressTimer = LongPressTimer().apply {
                        // touchedSpan is non-null here because pressedSpan was just set to touchedSpan.
                        listener = LongClickListener(this@HcBetterLinkMovementMethod, widget, touchedSpan!!)
                        widget.postDelayed(this, ViewConfiguration.getLongPressTimeout().toLong())
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                if (!longPressed && result && touchedSpan == pressedSpan) {
                    val spanWithText = ClickableSpanWithText.create(widget, touchedSpan!!)
                    val clickListener = linkClickListener
                    if (clickListener != null) {
                        clickListener(widget, spanWithText.url)
                        if (!java.lang.Boolean.TRUE) {
                            spanWithText.span.onClick(widget)
                        }
                    } else {
                        spanWithText.span.onClick(widget)
                    }
                }
                longPressed = false
                pressedSpan = null
                removeHighlight(widget)
                // Cancels a pending timer so it cannot fire after the gesture ends.
                longPressTimer?.let { widget.removeCallbacks(it); longPressTimer = null }
            }

            MotionEvent.ACTION_CANCEL -> {
                longPressed = false
                pressedSpan = null
                removeHighlight(widget)
                longPressTimer?.let { widget.removeCallbacks(it); longPressTimer = null }
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                // Moving off the pressed span cancels the long press; moving back onto it does not
                // schedule a new one.
                if (touchedSpan != pressedSpan) {
                    longPressTimer?.let { widget.removeCallbacks(it); longPressTimer = null }
                }
                if (!longPressed) {
                    // The highlight is dropped as soon as the touch leaves every span.
                    if (touchedSpan != null) highlightSpan(widget, touchedSpan, buffer) else removeHighlight(widget)
                }
            }

            else -> return false
        }

        return result
    }

    /**
     * Covers the span's range with a BackgroundColorSpan in the widget's highlight color, stores
     * it in a view tag for later removal and selects the same range.
     */
    private fun highlightSpan(widget: TextView, span: ClickableSpan, buffer: Spannable) {
        if (highlighted) return
        highlighted = true
        val start = buffer.getSpanStart(span)
        val end = buffer.getSpanEnd(span)
        val highlightSpan = BackgroundColorSpan(widget.highlightColor)
        buffer.setSpan(highlightSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        widget.setTag(R.id.autoservice_highlight_span, highlightSpan)
        Selection.setSelection(buffer, start, end)
    }

    private fun removeHighlight(widget: TextView) {
        if (!highlighted) return
        highlighted = false
        // Assumes the widget's text is still a Spannable.
        val buffer = widget.text as Spannable
        val highlightSpan = widget.getTag(R.id.autoservice_highlight_span) as BackgroundColorSpan
        buffer.removeSpan(highlightSpan)
        Selection.removeSelection(buffer)
    }

    /**
     * Bundles the movement method, view and span that LongPressTimer needs when it fires.
     */
    protected class LongClickListener(
            val method: HcBetterLinkMovementMethod,
            val view: TextView,
            val span: ClickableSpan
    ) : LongPressTimer.OnTimerReachedListener

    protected class LongPressTimer : Runnable {
        var listener: LongClickListener? = null

        /**
         * Marks the gesture as a long press, gives haptic feedback, clears the highlight, then
         * calls the long-click listener or falls back to the span's onClick.
         */
        override fun run() {
            listener!!.apply {
                method.longPressed = true
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                method.removeHighlight(view)
                val spanWithText = ClickableSpanWithText.create(view, span)
                val clickListener = method.linkLongClickListener
                if (clickListener != null) {
                    clickListener.invoke(view, spanWithText.url)
                } else {
                    spanWithText.span.onClick(view)
                }
            }
        }

        interface OnTimerReachedListener
    }

    protected class ClickableSpanWithText(
            val span: ClickableSpan,
            val url: String
    ) {

        companion object {
            /**
             * A URLSpan yields its URL; any other ClickableSpan yields the text it covers, for
             * example a span over "Help" yields "Help".
             */
            fun create(view: TextView, span: ClickableSpan): ClickableSpanWithText {
                val text = view.text as Spanned
                val url: String
                if (span is URLSpan) {
                    url = span.url
                } else {
                    val start = text.getSpanStart(span)
                    val end = text.getSpanEnd(span)
                    url = text.subSequence(start, end).toString()
                }
                return ClickableSpanWithText(span, url)
            }
        }
    }

}
