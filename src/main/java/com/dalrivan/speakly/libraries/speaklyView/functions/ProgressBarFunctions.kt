package com.dalrivan.speakly.libraries.speaklyView.functions

import android.animation.TimeInterpolator
import android.view.View
import android.widget.ProgressBar

/**
 * For the old Java screens: the view animations of AnimationsKt with their
 * default timings, callable from Java.
 */
object ProgressBarFunctions {

    @JvmStatic
    fun fadeIn(view: View) {
        view.fadeIn()
    }

    @JvmStatic
    fun fadeOut(view: View) {
        view.fadeOut()
    }

    /** Fills [progressBar] up to [progress] of [max]. */
    @JvmStatic
    fun animateProgress(progressBar: ProgressBar, progress: Int, max: Int) {
        progressBar.animateProgress(progress, max)
    }

    /** Grows [view] to its measured height. */
    @JvmStatic
    fun <T : View> expand(view: T, duration: Long, interpolator: TimeInterpolator, onEnd: (T) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        view.animateExpandWithMeasure(duration, interpolator) { onEnd(it as T) }
    }

    /** Shrinks [view] to no height. */
    @JvmStatic
    fun <T : View> collapse(view: T, duration: Long, interpolator: TimeInterpolator, onEnd: (T) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        view.animateCollapseWithMeasure(duration, interpolator) { onEnd(it as T) }
    }
}
