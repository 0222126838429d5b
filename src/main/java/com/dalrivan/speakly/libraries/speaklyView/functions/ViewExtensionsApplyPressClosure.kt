/*
 * A (View) -> Unit function object whose invoke ignores its view and does nothing.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View

internal object ViewExtensionsApplyPressClosure : (View) -> Unit {
    override fun invoke(p1: View) { }
}
