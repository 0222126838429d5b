/*
 * Turns vertical RecyclerView scrolling into a boolean signal: true after scrolling down more than
 * threshold pixels in total, false after scrolling up more than threshold, and also false whenever
 * the first item is the first one visible. It requires a LinearLayoutManager. The offset adds up
 * across calls and resets after each signal.
 */
package com.synevik.library.utils.views.search_view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class SearchScrollValueListener(
    private val threshold: Float,
    private val callback: (Boolean) -> Unit
) : RecyclerView.OnScrollListener() {

    private var scrollOffset = 0f

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        val firstPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

        // Reports false on every scroll while position 0 is the first visible item, and leaves the
        // accumulated offset as it is.
        if (firstPosition == 0) return callback.invoke(false)

        when {
            dy > 0 -> {
                scrollOffset += dy
                // Example: with a threshold of 50, two scrolls of dy 30 give an offset of 60,
                // which is more than 50, so true fires and the offset resets. Scrolls in opposite
                // directions cancel each other out in the sum.
                if (scrollOffset > threshold) {
                    scrollOffset = 0f
                    callback.invoke(true)
                }
            }
            else -> {
                scrollOffset += dy
                if (scrollOffset < -threshold) {
                    callback.invoke(false)
                    scrollOffset = 0f
                }
            }
        }
    }
}
