/*
 * Draws three concentric circles, each with its own scale and alpha from the scales and alphas
 * arrays, so the rings can grow and fade independently. createAnimators builds one scale animator
 * (0 to 1) and one alpha animator (0xFF to 0x00) per ring, all linear, 1000 ms and repeating
 * forever. It registers each in updateListeners with a BallScaleUpdateListener tagged by ring
 * index and 0 or 1. The six animators are returned ordered scale then alpha for each ring.
 */
package com.synevik.library.utils.views.indicator.indicators

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.view.animation.LinearInterpolator

import com.synevik.library.utils.views.indicator.Indicator

import java.util.ArrayList

import unnamed.BallScaleUpdateListener

class BallScaleMultipleIndicator(
    @JvmField val inset: Float
) : Indicator() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    val scales = floatArrayOf(1f, 1f, 1f)

    @JvmField
    val alphas = intArrayOf(0xFF, 0xFF, 0xFF)

    override fun draw(canvas: Canvas, paint: Paint) {
        for (i in 0..2) {
            paint.alpha = alphas[i]
            // Canvas scale calls compound across the loop unless the canvas is restored, so each
            // circle is drawn within its own save and restore.
            canvas.save()
            canvas.scale(scales[i], scales[i], drawBounds.width() / 2f, drawBounds.height() / 2f)
            canvas.drawCircle(drawBounds.width() / 2f, drawBounds.height() / 2f, drawBounds.width() / 2 - inset, paint)
            canvas.restore()
        }
    }

    override fun createAnimators(): ArrayList<ValueAnimator> {
        val animators: ArrayList<ValueAnimator> = ArrayList()
        // A start delay applies once, before the first cycle, so the rings stay 200 ms apart: at
        // 600 ms the animators of rings 0, 1 and 2 stand at 0.6, 0.4 and 0.2.
        val delays = longArrayOf(0, 200, 400)
        for (i in 0..2) {
            val scaleAnim: ValueAnimator
            val alphaAnim: ValueAnimator

            scaleAnim = ValueAnimator.ofFloat(0f, 1f)
            scaleAnim.apply {
                interpolator = LinearInterpolator()
                duration = 1000
                repeatCount = ValueAnimator.INFINITE
            }.also { updateListeners[it] = BallScaleUpdateListener(this, i, 0) }

            scaleAnim.startDelay = delays[i]

            alphaAnim = ValueAnimator.ofInt(0xFF, 0x00)
            alphaAnim.apply {
                interpolator = LinearInterpolator()
                duration = 1000
                repeatCount = ValueAnimator.INFINITE
            }.also { updateListeners[it] = BallScaleUpdateListener(this, i, 1) }

            alphaAnim.startDelay = delays[i]
            animators.add(scaleAnim)
            animators.add(alphaAnim)
        }
        return animators
    }
}
