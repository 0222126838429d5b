/*
 * A ReplacementSpan that draws its text unchanged and then strokes a dashed line under it with its
 * own Paint. The paint is configured once in init, and each draw call rebuilds a reused Path for
 * the text segment being drawn.
 */
package com.dalrivan.speakly.libraries.speaklyView.utils.text

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPx

class DottedUnderlineSpan(
    @ColorInt private val color: Int,
    private val dashLength: Float,
    private val gapLength: Float,
    private val strokeWidth: Float,
    private val underlineOffset: Float
) : ReplacementSpan() {
    private val paint = Paint()
    private val path = Path()
    private val startInset = 1.dpToPx()

    /**
     * The dash pattern alternates dashLength drawn and gapLength blank, starting at phase 0; round
     * caps make each dash stick out a little at both ends.
     */
    init {
        paint.apply {
            color = this@DottedUnderlineSpan.color
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(this@DottedUnderlineSpan.dashLength, gapLength), 0f)
            strokeWidth = this@DottedUnderlineSpan.strokeWidth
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
        // Width comes from the host paint, truncated to Int; fm is not changed.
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
        // The shared path is cleared so earlier segments are not redrawn. For example, x = 10,
        // width = 50.4, baseline 30 and offset 4 give a line from (10 + startInset, 34) to (60.4,
        // 34).
        path.reset()
        path.moveTo(x + startInset, baselineY + underlineOffset)
        path.lineTo(x + width, baselineY + underlineOffset)
        canvas.drawPath(path, this.paint)
    }
}
