package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View

internal object AnimationsBlinkClosure2 : (View) -> Unit {
    override fun invoke(p1: View) {
        // Restores the view to fully opaque and visible after blinking.
        with (p1) {
            alpha = 1F
            show()
        }
    }
}
