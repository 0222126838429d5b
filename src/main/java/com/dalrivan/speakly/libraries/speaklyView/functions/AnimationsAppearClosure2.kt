/*
 * Shrinks the view to half scale on both axes and makes it fully transparent, then calls show() on
 * it.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View

internal object AnimationsAppearClosure2 : (View) -> Unit {
    override fun invoke(view: View) {
        with (view) {
            scaleX = 0.5F
            scaleY = 0.5F
            alpha = 0F
            show()
        }
    }
}
