/*
 * Hides the passed view, then runs the callback given at construction.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View

internal class AnimationsSlideDownClosure2x2(
        private val callback: () -> Unit
) : (View) -> Unit {
    override fun invoke(view: View) {
        view.hide()
        callback()
    }
}
