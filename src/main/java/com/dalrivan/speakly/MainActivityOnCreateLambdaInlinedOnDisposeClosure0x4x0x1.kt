/*
 * Disposal result that unregisters the given component callbacks from the activity, so
 * configuration and memory callbacks stop once the owning effect leaves composition.
 */
package com.dalrivan.speakly

import androidx.compose.runtime.DisposableEffectResult

class MainActivityOnCreateLambdaInlinedOnDisposeClosure0x4x0x1(
    private val activity: MainActivity,
    private val callback: MainActivityOnCreateCallbackClosure2x1x1x1,
) : DisposableEffectResult {
    override fun dispose() {
        activity.unregisterComponentCallbacks(
            callback
        )
    }
}
