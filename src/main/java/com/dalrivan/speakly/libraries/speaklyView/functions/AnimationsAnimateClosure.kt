/*
 * Singleton (View) -> Unit object whose invoke leaves the given view untouched.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View

internal object AnimationsAnimateClosure : (View) -> Unit {
    override fun invoke(p1: View) {
    }
}
