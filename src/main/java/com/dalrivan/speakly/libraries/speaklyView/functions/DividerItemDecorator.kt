/*
 * Item decoration that reserves space below each item except the last one and draws the divider
 * drawable into that space, one divider per attached child except the last child.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DividerItemDecorator(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    private val bounds = Rect()

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        // No divider below the last item
        when (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            true -> {
                outRect.setEmpty()
            }
            false -> {
                outRect.set(0, 0, 0, divider.intrinsicHeight)
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Saving here lets restore undo the padding clip.
        canvas.save()
        val left: Int
        val right: Int

        // With clipToPadding the dividers are inset and clipped to the padded area; otherwise they
        // span the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY keeps the divider with its row while the row is animated; for
            // example bounds.bottom 300, translationY 0 and an intrinsic height of 2 draw from 298
            // to 300.
            val bottom = bounds.bottom + child.translationY.roundToInt()
            val top = bottom - divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
        canvas.restore()
    }

}
