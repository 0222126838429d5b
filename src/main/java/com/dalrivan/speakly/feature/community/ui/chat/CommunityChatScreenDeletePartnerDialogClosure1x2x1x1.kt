/*
 * Installs a tap detector with an empty tap handler, so taps on this element are recognized and
 * consumed but start nothing.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal object CommunityChatScreenDeletePartnerDialogClosure1x2x1x1 : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { })
    }
}
