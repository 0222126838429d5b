package com.synevik.library.utils.views.swipe_back

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Lets its content be dragged away along the chosen direction: the progress (0..1 of the height
 * or width) is reported while dragging, and the edge is reported once the drag passes a quarter.
 */
class SwipeBackLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class DragDirectMode { EDGE, VERTICAL, HORIZONTAL }

    enum class DragEdge { LEFT, TOP, RIGHT, BOTTOM }

    interface SwipeBackListener {
        fun onSwipeProgress(scrollPercent: Float)
        fun onSwipeEdgeReached(edge: DragEdge)
    }

    private var mode = DragDirectMode.EDGE
    private var listener: SwipeBackListener? = null
    private var startX = 0f
    private var startY = 0f

    fun setDragDirectMode(mode: DragDirectMode) {
        this.mode = mode
    }

    fun setOnSwipeBackListener(listener: SwipeBackListener) {
        this.listener = listener
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            startX = event.rawX
            startY = event.rawY
        }
        return event.actionMasked == MotionEvent.ACTION_MOVE && event.pointerCount == 1 && abs(offset(event)) > 24
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val content = getChildAt(0) ?: return false
        val size = (if (mode == DragDirectMode.VERTICAL) height else width).coerceAtLeast(1)
        val offset = offset(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                if (mode == DragDirectMode.VERTICAL) content.translationY = offset else content.translationX = offset
                listener?.onSwipeProgress((abs(offset) / size).coerceAtMost(1f))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (abs(offset) > size / 4f) {
                    listener?.onSwipeEdgeReached(
                        if (mode == DragDirectMode.VERTICAL) { if (offset > 0) DragEdge.BOTTOM else DragEdge.TOP }
                        else { if (offset > 0) DragEdge.RIGHT else DragEdge.LEFT }
                    )
                } else {
                    content.translationX = 0f
                    content.translationY = 0f
                    listener?.onSwipeProgress(0f)
                }
            }
        }
        return true
    }

    private fun offset(event: MotionEvent) =
        if (mode == DragDirectMode.VERTICAL) event.rawY - startY else event.rawX - startX
}
