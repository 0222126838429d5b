/*
 * Effect result whose disposal sets shouldRender to false, so the SpeaklyDialog's Dialog leaves
 * composition once its animated content has been disposed.
 */
package com.dalrivan.speakly.core.speaklyui.dialog

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class DialogsSpeaklyDialogACNel8LambdaInlinedOnDisposeClosure7x1x6x4x0x1(
    val shouldRender: MutableState<Boolean>,
) : DisposableEffectResult {
    override fun dispose() {
        // The flag goes back to false, so a later visible of true composes a fresh Dialog.
        shouldRender.value = false
    }
}
