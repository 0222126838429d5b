/*
 * Animator listener whose start, cancel and repeat callbacks are empty, so only the end of an
 * animation reaches any code here.
 */
package com.synevik.library.utils.views.waiting_view

import android.animation.Animator

class HcWaitingViewHideClosure : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        throw NullPointerException()
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
