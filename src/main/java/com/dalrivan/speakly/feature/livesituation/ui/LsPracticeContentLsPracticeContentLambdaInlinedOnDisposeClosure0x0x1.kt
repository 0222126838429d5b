/*
 * Turns the view's keep-screen-on flag off when the owning effect is disposed.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

class LsPracticeContentLsPracticeContentLambdaInlinedOnDisposeClosure0x0x1(val view: View) : DisposableEffectResult {
    override fun dispose() {
        view.keepScreenOn = false
    }
}
