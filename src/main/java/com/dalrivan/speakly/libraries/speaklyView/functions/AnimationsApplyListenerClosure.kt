package com.dalrivan.speakly.libraries.speaklyView.functions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Both callbacks are lateinit and must be assigned before the animation starts.
 */
class AnimationsApplyListenerClosure : AnimatorListenerAdapter() {
    lateinit var onStartCallback: () -> Unit
    lateinit var onEndCallback: () -> Unit
    private var wasCancelled = false

    override fun onAnimationCancel(animation: Animator) {
        wasCancelled = true
        super.onAnimationCancel(animation)
    }

    /**
     * Android also calls this after a cancel; the end callback runs only when no cancel came first.
     */
    override fun onAnimationEnd(animation: Animator) {
        // Throws if onEndCallback was never assigned.
        if (!wasCancelled) onEndCallback.invoke()
    }

    override fun onAnimationStart(animation: Animator) {
        // Reset on each start so a reused animator begins uncancelled.
        wasCancelled = false
        onStartCallback.invoke()
    }
}
