/*
 * Singleton () -> Unit object whose invoke takes no arguments and has no effect.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

internal object AnimationsFadeOutClosure : () -> Unit {
    override fun invoke() {
    }
}
