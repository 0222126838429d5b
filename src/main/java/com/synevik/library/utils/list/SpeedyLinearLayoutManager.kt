/*
 * A LinearLayoutManager whose smoothScrollToPosition uses a LinearSmoothScroller with a fixed
 * scroll time per inch of screen.
 */
package com.synevik.library.utils.list

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SpeedyLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Passes a null context to the base constructor.
     */
    constructor(orientation: Int, reverseLayout: Boolean)
            : super(null, orientation, reverseLayout)

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Milliseconds per pixel; for example, 175 / 420 dpi gives about 0.417 ms per
                // pixel, and a larger constant scrolls more slowly.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    private companion object {
        const val MILLISECONDS_PER_INCH: Float = 175f
    }

}
