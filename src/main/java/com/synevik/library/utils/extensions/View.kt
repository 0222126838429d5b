package com.synevik.library.utils.extensions

import android.annotation.SuppressLint
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible

/** A progress view is shown while something loads. */
internal var View.isLoading: Boolean
    get() = isVisible
    set(value) {
        isVisible = value
    }

/** Pinch zooms the image between its own size and four times it; single taps still click. */
@SuppressLint("ClickableViewAccessibility")
internal fun ImageView.setupZoomableView() {
    val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val scale = (scaleX * detector.scaleFactor).coerceIn(1f, 4f)
            scaleX = scale
            scaleY = scale
            return true
        }
    })
    setOnTouchListener { _, event ->
        detector.onTouchEvent(event)
        event.pointerCount > 1
    }
}
