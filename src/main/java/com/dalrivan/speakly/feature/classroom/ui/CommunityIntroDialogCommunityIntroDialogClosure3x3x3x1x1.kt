/*
 * Detects taps on its element but runs an empty action, so taps there do nothing. As an object,
 * one instance serves every use.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal object CommunityIntroDialogCommunityIntroDialogClosure3x3x3x1x1 : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = {})
    }
}
