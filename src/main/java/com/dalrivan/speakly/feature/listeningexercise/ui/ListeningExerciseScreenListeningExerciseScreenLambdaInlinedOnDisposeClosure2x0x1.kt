/*
 * Clears keepScreenOn on the given view when the Compose DisposableEffect that returned this
 * result is disposed.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

class ListeningExerciseScreenListeningExerciseScreenLambdaInlinedOnDisposeClosure2x0x1(
    val keepScreenOnView: View
) : DisposableEffectResult {
    override fun dispose() {
        keepScreenOnView.keepScreenOn = false
    }
}
