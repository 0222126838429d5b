/*
 * Hides the passed view by calling its hide extension.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View

internal object AnimationsFallThroughRemoveClosure2 : (View) -> Unit {
    override fun invoke(view: View) {
        view.hide()
    }
}
