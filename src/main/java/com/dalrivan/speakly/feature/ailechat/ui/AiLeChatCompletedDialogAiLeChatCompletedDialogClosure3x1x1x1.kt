package com.dalrivan.speakly.feature.ailechat.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

// Consumes taps on the dialog card so they don't reach the scrim behind it.
internal class AiLeChatCompletedDialogAiLeChatCompletedDialogClosure3x1x1x1 : PointerInputEventHandler {
    /**
     * The empty onTap still consumes the tap, which keeps taps on the card from dismissing the
     * dialog through the scrim.
     */
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = {})
    }
}
