/*
 * Pushes a view down by its own height; before layout, a height of 0 leaves it in place.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View

internal object AnimationsSlideUpClosure2x1 : (View) -> Unit {
    override fun invoke(view: View) {
        view.translationY = view.height.toFloat()
    }
}
