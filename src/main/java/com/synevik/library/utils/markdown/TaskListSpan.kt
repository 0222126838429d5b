/*
 * A Markwon LastLineSpacingSpan that adds the given spacing below its last line, reserves no
 * leading margin, and limits its margin drawing to the line where the span begins.
 */
package com.synevik.library.utils.markdown

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import io.noties.markwon.core.spans.LastLineSpacingSpan

class TaskListSpan(spacing: Int) : LastLineSpacingSpan(spacing), LeadingMarginSpan {

    /**
     * Zero keeps the span from indenting any line.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return 0;
    }

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout
    ) {
        // drawLeadingMargin is called once per line, so checking first and the span's start offset
        // picks out only the line that opens this span.
        if (first &&
            text is Spanned &&
            text.getSpanStart(this) == start
        ) {

            val restoreCount = canvas.save()
            try {
            } finally {
                canvas.restoreToCount(restoreCount)
            }
        }
    }


}
