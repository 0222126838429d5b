/*
 * Same ReplacementSpan scheme as the dashed underline, but with a solid stroke. The text is drawn
 * with the host paint, then a straight line at baselineY + underlineOffset, from x + startInset to
 * the measured width, is stroked with the span's own paint.
 */
package com.dalrivan.speakly.libraries.speaklyView.utils.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPx

class LinedUnderlineSpan(
    @ColorInt private val color: Int,
    private val strokeWidth: Float,
    private val underlineOffset: Float,
) : ReplacementSpan() {
    private val paint = Paint()
    private val path = Path()
    private val startInset = 1.dpToPx()

    init {
        paint.apply {
            color = this@LinedUnderlineSpan.color
            style = Paint.Style.STROKE
            strokeWidth = this@LinedUnderlineSpan.strokeWidth
            strokeCap = Paint.Cap.ROUND
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Truncating to Int can make the reserved width up to one pixel narrower than the float
        // width that draw uses for the line.
        return paint.measureText(text, start, end).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val baselineY = y.toFloat()
        canvas.drawText(text, start, end, x, baselineY, paint)
        val lineText = text.subSequence(start, end).toString()
        val width = paint.measureText(lineText)
        // Clearing the reused path keeps segments from earlier draws off this line.
        path.reset()
        path.moveTo(x + startInset, baselineY + underlineOffset)
        path.lineTo(x + width, baselineY + underlineOffset)
        canvas.drawPath(path, this.paint)
    }
}
