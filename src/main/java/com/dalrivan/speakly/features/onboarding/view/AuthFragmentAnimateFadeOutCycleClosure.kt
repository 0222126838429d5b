/*
 * Sets the given view's alpha back to 1, so it is fully opaque.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.view.View

internal object AuthFragmentAnimateFadeOutCycleClosure: Function1<View, Unit> {
    override fun invoke(view: View) {
        view.apply {
            alpha = 1f
        }
    }
}
