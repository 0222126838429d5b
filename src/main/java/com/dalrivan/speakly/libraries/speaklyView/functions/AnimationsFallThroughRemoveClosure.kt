/*
 * Restores a view to full opacity and natural scale, undoing any fade or scaling.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View

internal object AnimationsFallThroughRemoveClosure : (View) -> Unit {
    override fun invoke(view: View) = with(view) {
        alpha = 1f
        scaleX = 1f
        scaleY = 1f
    }
}
