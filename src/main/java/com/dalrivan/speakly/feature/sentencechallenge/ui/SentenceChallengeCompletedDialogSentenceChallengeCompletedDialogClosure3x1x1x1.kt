/*
 * Gives pointerInput a reusable handler object whose invoke runs detectTapGestures with an empty
 * onTap, so whatever it is attached to absorbs taps.
 */
package com.dalrivan.speakly.feature.sentencechallenge.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

// Consumes taps without acting on them.
internal object SentenceChallengeCompletedDialogSentenceChallengeCompletedDialogClosure3x1x1x1 : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = {})
    }
}
