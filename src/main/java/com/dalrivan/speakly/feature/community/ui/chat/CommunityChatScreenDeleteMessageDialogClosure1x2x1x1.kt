/*
 * Installs a tap detector whose tap handler is empty, so taps on this element are recognized and
 * consumed while triggering no action.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal object CommunityChatScreenDeleteMessageDialogClosure1x2x1x1 : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { })
    }
}
