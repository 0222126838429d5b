/*
 * A (View) -> Unit function object; invoke takes a view and does nothing.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View

internal object ViewExtensionsApplyPressClosure2 : (View) -> Unit {
    override fun invoke(p1: View) { }
}
