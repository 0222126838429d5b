/*
 * A plain View that never consumes touches, so taps pass through it.
 */
package com.dalrivan.speakly.libraries.speaklyView.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class ClickThroughView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false leaves the event unhandled, so it goes on to views below.
        return false
    }
}
