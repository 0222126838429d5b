package com.synevik.library.utils.views.divider

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a 1px line of [color] under each row its listener marks inset, indented by [start] and
 * [end] plus the row's own inset size.
 */
class InsetItemDecoration(
    private val listener: Listener,
    private val start: Int,
    private val end: Int,
    color: Int
) : RecyclerView.ItemDecoration() {

    interface Listener {
        fun isInsetAt(position: Int): Boolean
        fun insetSizeAt(position: Int): Int
    }

    private val paint = Paint().apply { this.color = color }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !listener.isInsetAt(position)) continue
            val inset = listener.insetSizeAt(position)
            val bottom = child.bottom.toFloat()
            c.drawRect((child.left + start + inset).toFloat(), bottom, (child.right - end - inset).toFloat(), bottom + 1f, paint)
        }
    }
}
