/*
 * Writes the Int into the view's layout height, for example 120 becomes 120 pixels, then requests
 * layout so it applies.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View

internal object AnimationsAnimateHeightClosure2 : (View, Int) -> Unit {
    override fun invoke(view: View, value: Int) {
        view.layoutParams.height = value
        view.requestLayout()
    }
}
