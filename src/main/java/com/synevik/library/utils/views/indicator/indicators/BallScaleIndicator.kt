/*
 * Draws one filled circle centred in the draw bounds, scaled about its centre by scale and painted
 * with alpha, both read on each draw. createAnimators returns two linear 1000 ms animators that
 * repeat forever, one from 0 to 1 and one from 0xFF to 0x00. It registers each in updateListeners
 * with a BallScaleIndicatorUpdateListener tagged 0 or 1. With equal timing the two stay in step,
 * so halfway through a cycle their values are 0.5 and 127.
 */
package com.synevik.library.utils.views.indicator.indicators

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.view.animation.LinearInterpolator

import com.synevik.library.utils.views.indicator.Indicator

import java.util.ArrayList

import unnamed.BallScaleIndicatorUpdateListener

open class BallScaleIndicator(
    @JvmField val inset: Float
) : Indicator() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var scale: Float = 1f

    @JvmField
    var alpha: Int = 0xFF

    override fun draw(canvas: Canvas, paint: Paint) {
        paint.alpha = alpha
        // Pivoting at the centre keeps the circle centred while it grows.
        canvas.scale(scale, scale, drawBounds.width() / 2f, drawBounds.height() / 2f)
        paint.alpha = alpha
        canvas.drawCircle(drawBounds.width() / 2f, drawBounds.height() / 2f, drawBounds.width() / 2 - inset, paint)
    }

    override fun createAnimators(): ArrayList<ValueAnimator> {
        val animators: ArrayList<ValueAnimator> = ArrayList()
        val scaleAnim: ValueAnimator
        val alphaAnim: ValueAnimator

        scaleAnim = ValueAnimator.ofFloat(0f, 1f)
        scaleAnim.apply {
            interpolator = LinearInterpolator()
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
        }.also { updateListeners[it] = BallScaleIndicatorUpdateListener(this, 0) }

        alphaAnim = ValueAnimator.ofInt(0xFF, 0x00)
        alphaAnim.apply {
            interpolator = LinearInterpolator()
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
        }.also { updateListeners[it] = BallScaleIndicatorUpdateListener(this, 1) }

        animators.add(scaleAnim)
        animators.add(alphaAnim)
        return animators
    }
}
