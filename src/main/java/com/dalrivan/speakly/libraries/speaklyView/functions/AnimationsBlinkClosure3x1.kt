/*
 * Created with a fixed alpha value that every invoke copies onto the view it receives.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View

internal class AnimationsBlinkClosure3x1(private val alpha: Float) : (View) -> Unit {
    override fun invoke(view: View) {
        view.alpha = alpha
    }
}
