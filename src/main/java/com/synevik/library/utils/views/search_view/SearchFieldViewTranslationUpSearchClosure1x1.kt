/*
 * Animator listener that passes each run's outcome to a SearchFieldTranslator: true when the
 * animation is cancelled, false when it finishes. Because onAnimationEnd also fires after a
 * cancel, the flag, cleared on start, makes sure only one report is sent.
 */
package com.synevik.library.utils.views.search_view

import android.animation.Animator

import unnamed.SearchFieldTranslator

internal class SearchFieldViewTranslationUpSearchClosure1x1(
    private val callback: SearchFieldTranslator
) : Animator.AnimatorListener {

    private var cancelled = false

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled) callback.invoke(false)
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
        callback.invoke(true)
    }

    override fun onAnimationStart(animation: Animator) {
        cancelled = false
    }

}
