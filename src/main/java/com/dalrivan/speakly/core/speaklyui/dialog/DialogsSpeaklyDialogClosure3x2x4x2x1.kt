/*
 * Function object that calls restoreBars with the window reference it was given, so it can be
 * passed as a callback.
 */
package com.dalrivan.speakly.core.speaklyui.dialog

import android.view.Window
import java.util.concurrent.atomic.AtomicReference

internal class DialogsSpeaklyDialogClosure3x2x4x2x1(
    private val windowRef: AtomicReference<Window?>,
) : () -> Unit {
    override fun invoke() {
        restoreBars(windowRef)
    }
}
