/*
 * Moves a view left by its full width; before layout, a width of 0 gives no shift.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View

internal object AnimationsSlideFromLeftClosure2x1 : (View) -> Unit {
    override fun invoke(view: View) {
        view.translationX = -view.width.toFloat()
    }
}
