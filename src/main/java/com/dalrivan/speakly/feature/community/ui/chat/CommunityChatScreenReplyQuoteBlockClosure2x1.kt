/*
 * Turns pointer input into tap and long-press callbacks by running detectTapGestures, which keeps
 * waiting for gestures while the pointer input block is active.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class CommunityChatScreenReplyQuoteBlockClosure2x1(
    val onLongPress: () -> Unit,
    val onTap: () -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Each lambda calls the stored field, so the callbacks captured at construction are the
        // ones used.
        detectTapGestures(
            onLongPress = { onLongPress() },
            onTap = { onTap() }
        )
    }
}
