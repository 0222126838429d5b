/*
 * Resets a view's vertical offset to zero, returning it to its laid-out position.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View

internal object AnimationsSlideDownClosure2x1 : (View) -> Unit {
    override fun invoke(view: View) {
        view.translationY = 0f
    }
}
