/*
 * Pointer handler for the completion card that detects taps and ignores them, so the card consumes
 * its own taps.
 */
package com.dalrivan.speakly.feature.microfix.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal object MicroFixCompletedDialogMicroFixCompletedDialogClosure3x1x1x1 : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // An empty onTap still marks the tap as consumed.
        detectTapGestures(onTap = {})
    }
}
