/*
 * Calls show() on the view first, then sets its alpha to zero so it becomes fully transparent.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View

internal object AnimationsFadeInClosure2 : (View) -> Unit {
    override fun invoke(view: View) {
        with (view) {
            show()
            alpha = 0F
        }
    }
}
