package com.synevik.library.utils.views.divider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.utils.extensions.dpToPx

/**
 * Spaces a list's items: each item gets the gap its adapter gives for its position below it (above
 * the first one too when spaceFirst is set) and sideMargin dp at both sides.
 */
class MarginItemDecoration(
    private val listener: Listener,
    private val spaceFirst: Boolean,
    private val sideMargin: Int
) : RecyclerView.ItemDecoration() {

    interface Listener {
        fun getItemSpacing(position: Int): Int
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val side = parent.context.dpToPx(sideMargin)
        outRect.set(side, if (spaceFirst && position == 0) listener.getItemSpacing(position) else 0, side,
            listener.getItemSpacing(position))
    }
}
