package com.dalrivan.speakly.libraries.speaklyView.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The first item gets the start offset, the last the end offset. */
class HorizontalOffsetsDecorator(private val startOffset: Int, private val endOffset: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) outRect.left = startOffset
        if (position == state.itemCount - 1) outRect.right = endOffset
    }
}
