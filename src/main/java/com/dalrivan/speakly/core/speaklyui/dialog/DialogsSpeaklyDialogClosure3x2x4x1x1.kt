/*
 * Pointer handler that detects taps and ignores them, so taps on the dialog content are consumed
 * here instead of reaching the scrim behind it.
 */
package com.dalrivan.speakly.core.speaklyui.dialog

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal object DialogsSpeaklyDialogClosure3x2x4x1x1 : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { })
    }
}
