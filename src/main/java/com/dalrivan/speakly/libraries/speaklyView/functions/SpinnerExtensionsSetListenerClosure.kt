/*
 * Singleton Int callback that ignores its argument and does nothing.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

internal object SpinnerExtensionsSetListenerClosure : (Int) -> Unit {

    override fun invoke(p1: Int) {
        // no op
    }

}
