package com.synevik.library.utils.views.search_view

import android.animation.Animator

import unnamed.SearchFieldTranslator

internal class SearchFieldViewTranslationUpSearchClosure1x1(
    private val callback: SearchFieldTranslator
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {}

    /**
     * A finished run reports false to the callback.
     */
    override fun onAnimationEnd(animation: Animator) {
        callback.invoke(false)
    }

    /**
     * A cancelled run reports true, so the caller can tell it apart from a finished one.
     */
    override fun onAnimationCancel(animation: Animator) {
        callback.invoke(true)
    }

    override fun onAnimationStart(animation: Animator) {}

}
