/*
 * Resets the view to unit scale on both axes and full opacity, then calls show() on it.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View

internal object AnimationsDisappearClosure2 : (View) -> Unit {
    override fun invoke(view: View) {
        with (view) {
            scaleX = 1F
            scaleY = 1F
            alpha = 1F
            show()
        }
    }
}
