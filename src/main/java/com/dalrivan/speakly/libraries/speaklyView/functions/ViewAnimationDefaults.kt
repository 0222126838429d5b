/*
 * Runs one ViewPropertyAnimator pass on the view and returns the same view so calls can be
 * chained.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View

/** Animates the given properties over [duration]. */
fun View.animateWithDefaults(
    duration: Long = 500,
    alpha: Float? = null,
    translationX: Float? = null,
    translationY: Float? = null,
    translationZ: Float? = null,
    rotation: Float? = null
): View = apply {
    // Only the non-null arguments become animated properties. With all of them null, start still
    // runs for the duration but changes nothing.
    animate().setDuration(duration).apply {
        alpha?.let { alpha(it) }
        translationX?.let { translationX(it) }
        translationY?.let { translationY(it) }
        translationZ?.let { translationZ(it) }
        rotation?.let { rotation(it) }
    }.start()
}
