/*
 * Sets the given view's alpha to 0.3, so it is partly transparent.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.view.View

internal object AuthFragmentAnimateFadeInCycleClosure: Function1<View, Unit> {
    override fun invoke(view: View) {
        view.apply {
            alpha = 0.3f
        }
    }
}
