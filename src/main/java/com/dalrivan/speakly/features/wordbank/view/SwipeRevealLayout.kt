/*
 * Moves the front view by translationX, between 0 and minus the first child's width. A horizontal
 * move past the touch slop makes onInterceptTouchEvent take the gesture. onTouchEvent then settles
 * the front on release, by the total horizontal distance, so the front moves at the end rather
 * than following the finger. Each settle reports its state codes through the listener.
 */
package com.dalrivan.speakly.features.wordbank.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A row of the favourite cards (see [ViewBinderHelper]) whose front
 * view (the last child) slides left to reveal the view behind it (the first child). States as
 * [ViewBinderHelper] reads them: 0 closed, 1 closing, 2 open, 3 opening, 4 dragging.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    interface DragStateChangeListener {
        fun onDragStateChanged(state: Int)
    }

    private var listener: DragStateChangeListener? = null
    private var lockDrag = false
    private var isOpen = false
    private var downX = 0f
    private var dragging = false
    /**
     * Pixels a finger must travel before a move counts as a swipe.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private val frontView: View? get() = if (childCount > 1) getChildAt(childCount - 1) else null
    /**
     * It is 0 before layout; with a 120 px first child, open moves the front to -120.
     */
    private val revealWidth: Int get() = if (childCount > 1) getChildAt(0).width else 0

    fun setDragStateChangeListener(listener: DragStateChangeListener?) {
        this.listener = listener
    }

    fun setLockDrag(lock: Boolean) {
        lockDrag = lock
    }

    fun shouldRequestLayout(): Boolean = isLayoutRequested

    /**
     * Cancelling skips the animation's end action, so the final 0 or 2 is not reported and the
     * front stays where the animation stopped.
     */
    fun abort() {
        frontView?.animate()?.cancel()
        dragging = false
    }

    fun open(animation: Boolean) = moveTo(true, animation)

    fun close(animation: Boolean) = moveTo(false, animation)

    /**
     * isOpen changes before any animation starts, so later calls see the target state.
     */
    private fun moveTo(open: Boolean, animation: Boolean) {
        val front = frontView ?: return
        isOpen = open
        val target = if (open) -revealWidth.toFloat() else 0f
        if (animation) {
            listener?.onDragStateChanged(if (open) 3 else 1)
            front.animate().translationX(target).withEndAction {
                listener?.onDragStateChanged(if (open) 2 else 0)
            }.start()
        } else {
            front.translationX = target
            listener?.onDragStateChanged(if (open) 2 else 0)
        }
    }

    /**
     * While locked, children get every touch. State 4 is reported on each move past the slop, not
     * just once, and returning true takes the rest of the gesture from the children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (lockDrag) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) {
                dragging = true
                listener?.onDragStateChanged(4)
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (lockDrag) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                return true
            }
            // With a slop of 16, dx of -40 opens, +40 closes, and -10 animates back to whichever
            // state isOpen holds.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dx = event.x - downX
                dragging = false
                when {
                    dx < -touchSlop -> open(true)
                    dx > touchSlop -> close(true)
                    else -> moveTo(isOpen, true)
                }
                return true
            }
        }
        return dragging || super.onTouchEvent(event)
    }
}
