/*
 * Default no-op callback used when attemptToStartActivity starts nothing.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

internal object ActivityExtensionsAttemptToStartActivityClosure : () -> Unit {
    override fun invoke() {
        // ignored
    }
}
