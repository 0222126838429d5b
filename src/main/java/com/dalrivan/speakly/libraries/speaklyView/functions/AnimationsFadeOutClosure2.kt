/*
 * Sets the view's alpha to 1, making it fully opaque, and changes nothing else.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View

internal object AnimationsFadeOutClosure2 : (View) -> Unit {
    override fun invoke(view: View) {
        with (view) {
            alpha = 1F
        }
    }
}
