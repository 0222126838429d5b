/*
 * Runs tap detection for its pointer input node and calls onTap once for each tap that completes.
 * Detection lasts until that node's input coroutine is cancelled.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class CommunityIntroDialogCommunityIntroDialogClosure3x3x1x1(
    private val onTap: () -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { onTap() })
    }
}
