/*
 * Singleton (View, Float) -> Unit object whose invoke ignores both the view and the value.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View

internal object AnimationsAnimateFloatClosure2 : (View, Float) -> Unit {
    override fun invoke(view: View, value: Float) {
    }
}
