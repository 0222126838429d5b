package com.dalrivan.speakly.features.onboarding.view

import android.view.View

/**
 * End state of the fade cycle: restores the view to full opacity.
 */
internal object AuthFragmentAnimateFadeOutCycleClosure: Function1<View, Unit> {
    override fun invoke(p1: View) {
        p1.apply {
            alpha = 1f
        }
    }
}
