/*
 * Sets the view back to full opacity with alpha 1 and then calls show() on it.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View

internal object AnimationsBlinkClosure2 : (View) -> Unit {
    override fun invoke(view: View) {
        with (view) {
            alpha = 1F
            show()
        }
    }
}
