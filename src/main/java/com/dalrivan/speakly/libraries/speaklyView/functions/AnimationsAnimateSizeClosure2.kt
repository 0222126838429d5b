/*
 * Passes one Int as both width and height, so a value of 48 gives a 48 by 48 view, then requests
 * layout.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View

internal object AnimationsAnimateSizeClosure2 : (View, Int) -> Unit {
    override fun invoke(view: View, value: Int) {
        // first parameter keeps its default
        view.setLayoutSize(width = value, height = value)
        view.requestLayout()
    }
}
