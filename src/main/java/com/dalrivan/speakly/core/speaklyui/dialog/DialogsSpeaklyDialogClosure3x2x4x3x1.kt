/*
 * Pointer handler that detects taps and ignores them, so taps on the element it is attached to are
 * consumed there and do not reach the elements behind it.
 */
package com.dalrivan.speakly.core.speaklyui.dialog

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal object DialogsSpeaklyDialogClosure3x2x4x3x1 : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { })
    }
}
