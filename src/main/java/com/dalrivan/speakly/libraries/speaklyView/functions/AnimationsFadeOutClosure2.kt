package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View

internal object AnimationsFadeOutClosure2 : (View) -> Unit {
    override fun invoke(p1: View) {
        with (p1) {
            // Starts the fade from full opacity; visibility is left unchanged here.
            alpha = 1F
        }
    }
}
