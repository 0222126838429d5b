/*
 * Installs a tap detector on the element that runs the supplied onDelete callback once for each
 * completed tap, with no long-press or double-tap handling.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * onDelete is invoked directly from the tap handler.
 */
internal class CommunityChatScreenDeletePartnerDialogClosure1x1x1(private val onDelete: () -> Unit) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { onDelete() })
    }
}
