/*
 * Pointer input handler that runs the delete callback on every tap detected on its element; no
 * other gesture callbacks are set.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class CommunityChatScreenDeleteMessageDialogClosure1x1x1(
    private val onDelete: () -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onTap = { onDelete() },
        )
    }
}
