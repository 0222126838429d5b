/*
 * Animates views out of and into sight. collapse shrinks a view's layout height frame by frame and
 * then hides it. showAnimated and hideAnimated fade alpha through the view's property animator,
 * and each cancels any running fade first, so the two can be called back to back.
 */
package com.synevik.library.utils.extensions

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * A null duration means one millisecond per dp of the current height.
 */
internal fun View.collapse(duration: Long? = null) {
    val initialHeight = this.height
    val initialLayoutHeight = this.layoutParams.height
    val collapseAnim = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // The last frame sets GONE and restores the original layoutParams height, so the view
            // has its full height when shown again.
            if (interpolatedTime == 1f) {
                this@collapse.layoutParams.height = initialLayoutHeight
                this@collapse.visibility = View.GONE
            } else {
                // Height falls linearly from the measured height: 300 px at interpolatedTime 0.5
                // becomes 150 px.
                this@collapse.layoutParams.height =
                    initialHeight - (initialHeight * interpolatedTime).toInt()
                this@collapse.requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    // The attached listener does nothing in any callback.
    collapseAnim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
    })

    if (duration == null) {
        // Example: a view 300 px tall at density 2.0 is 150 dp, giving 150 ms. A view with zero
        // height gives 0 ms.
        collapseAnim.duration = (initialHeight / this.context.resources.displayMetrics.density).toLong()
    } else {
        collapseAnim.duration = duration
    }
    this.startAnimation(collapseAnim)
}

/** Fades the view in and leaves it visible. */
internal fun View.showAnimated(duration: Long = 200) {
    // Cancelling stops a running hide, so its end action cannot turn the view GONE after it has
    // been shown.
    animate().cancel()
    // Alpha is reset to 0 only for a view that is not already visible, so showing a visible view
    // fades from its current alpha instead of flashing.
    if (visibility != View.VISIBLE) alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration).start()
}

/** Fades the view out and leaves it gone. */
internal fun View.hideAnimated(duration: Long = 200) {
    animate().cancel()
    animate().alpha(0f).setDuration(duration).withEndAction { visibility = View.GONE }.start()
}
