/*
 * A smooth scroller that moves at a quarter of LinearSmoothScroller's speed.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.recyclerHelpers

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/** A smooth scroller slower than the default one. */
class SlowLinearSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * A scroll lasting 100 ms with the parent's timing lasts 400 ms here.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
        4 * super.calculateSpeedPerPixel(displayMetrics)
}
