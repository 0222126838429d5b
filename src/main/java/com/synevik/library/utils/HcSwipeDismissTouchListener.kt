package com.synevik.library.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Swipe-to-dismiss for one view (the chat's offline notice): the view
 * follows a sideways drag; released past a third of its width, it is dismissed, otherwise it
 * slides back.
 */
internal class HcSwipeDismissTouchListener(
    private val view: View,
    private val token: Any?,
    private val callbacks: DismissCallbacks
) : View.OnTouchListener {

    interface DismissCallbacks {
        fun canDismiss(view: Any?): Boolean

        fun onDismiss(view: View?, token: Any?)
    }

    private var downX = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                return callbacks.canDismiss(token)
            }
            MotionEvent.ACTION_MOVE -> view.translationX = event.rawX - downX
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val deltaX = event.rawX - downX
                if (event.actionMasked == MotionEvent.ACTION_UP && abs(deltaX) > view.width / 3f) {
                    callbacks.onDismiss(view, token)
                }
                view.translationX = 0f
            }
        }
        return true
    }
}
