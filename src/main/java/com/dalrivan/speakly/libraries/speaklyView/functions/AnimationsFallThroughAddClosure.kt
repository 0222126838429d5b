/*
 * Puts a view into its pre-entry state: fully transparent and scaled up by ten percent.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View

internal object AnimationsFallThroughAddClosure : (View) -> Unit {
    override fun invoke(view: View) = with(view) {
        alpha = 0f
        scaleX = 1.1f
        scaleY = 1.1f
    }
}
