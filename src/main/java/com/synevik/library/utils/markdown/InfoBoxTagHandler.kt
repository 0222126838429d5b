/*
 * Covers an HTML tag's rendered range with one InfoBlockSpan. The span paints the text
 * transparent, so it still takes up space, gives every line a 50 px leading margin and paints a
 * red bar there. It also adds 50 px above the span's first line and 100 px below its last. The
 * span keeps the first line's ascent in savedAscent between chooseHeight calls, so layout has to
 * reach the first line before the later ones.
 */
package com.synevik.library.utils.markdown

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.Spanned
import android.text.TextPaint
import android.text.style.LeadingMarginSpan
import android.text.style.LineHeightSpan
import android.text.style.MetricAffectingSpan
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.SpannableBuilder
import io.noties.markwon.html.HtmlTag
import io.noties.markwon.html.MarkwonHtmlRenderer
import io.noties.markwon.html.TagHandler

internal class InfoBoxTagHandler : TagHandler() {

    override fun handle(visitor: MarkwonVisitor, renderer: MarkwonHtmlRenderer, tag: HtmlTag) {
        // The span runs from the tag's start to its end offset in the visitor's SpannableBuilder,
        // so it covers all text rendered inside the tag.
        SpannableBuilder.setSpans(visitor.builder(), InfoBlockSpan(), tag.start(), tag.end())
    }

    override fun supportedTags(): Collection<String> = emptyList()


    /**
     * One instance is made per tag; its savedAscent field ties the instance to a single span
     * range.
     */
    class InfoBlockSpan : MetricAffectingSpan(), LeadingMarginSpan, LineHeightSpan {

        // Setting the colour in both the measure and draw paint keeps glyphs invisible but leaves
        // font size, and so line metrics, unchanged.
        override fun updateMeasureState(p: TextPaint) {
            p.color = Color.TRANSPARENT
        }

        override fun updateDrawState(tp: TextPaint) {
            tp.color = Color.TRANSPARENT
        }

        override fun getLeadingMargin(first: Boolean): Int {
            // The same 50 px is reserved for the first and every later line, since the first flag
            // is ignored.
            return 50
        }

        override fun drawLeadingMargin(
            c: Canvas,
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
            // The paint is shared with text drawing, so its style and colour are saved here and
            // restored after the bar is drawn.
            val style = paint.style
            val color = paint.color
            paint.style = Paint.Style.FILL
            paint.color = Color.RED
            // draw a bar in the leading margin
            if (dir < 0) { // right-to-left paragraph
                // For right-to-left text, x is the margin's right edge, so the bar spans the 100
                // px to its left.
                c.drawRect(RectF((x - 100).toFloat(), top.toFloat(), x.toFloat(), bottom.toFloat()), paint)
            } else { // left-to-right paragraph
                c.drawRect(
                    RectF(
                        (x + 100).toFloat(),
                        top.toFloat(),
                        x.toFloat(),
                        bottom.toFloat()
                    ),
                    paint
                )
            }
            // Putting the saved values back keeps the red fill from leaking into the text drawn
            // next with this paint.
            paint.style = style
            paint.color = color
        }

        // The ascent of the span's first line, stored so later lines can be given the unshifted
        // value.
        var savedAscent = 0 // variable to save ascent data

        override fun chooseHeight(
            text: CharSequence,
            start: Int,
            end: Int,
            spanstartv: Int,
            v: Int,
            fm: Paint.FontMetricsInt
        ) {
            val spanned = text as Spanned

            // On the first line, an ascent of -40 is saved and becomes -90 (top shifts by 50 too).
            // Later lines get -40 back, so the 50 px gap appears only once.
            if (spanned.getSpanStart(this) === start) {
                savedAscent = fm.ascent
                fm.ascent -= 50 // we need explicit 50px at top
                fm.top -= 50
            } else {
                fm.ascent = savedAscent
            }
            val spanEnd = spanned.getSpanEnd(this)
            // end is exclusive, so a line whose last character, such as a newline, lies just past
            // the span still counts as its last line; descent and bottom grow by 100 px there.
            if (spanEnd === end || spanEnd === end - 1) {
                fm.descent += 100
                fm.bottom += 100
            }
        }

    }

    companion object
}
