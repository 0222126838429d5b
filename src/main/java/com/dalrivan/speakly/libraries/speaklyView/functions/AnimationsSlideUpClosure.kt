/*
 * A no-argument action that does nothing when invoked.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

internal object AnimationsSlideUpClosure : () -> Unit {
    override fun invoke() {}
}
