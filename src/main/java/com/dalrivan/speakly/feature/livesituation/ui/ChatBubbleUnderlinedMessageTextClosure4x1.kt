package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Detects taps on the underlined message text and hands them to [WordTapHandler].
 */
internal class ChatBubbleUnderlinedMessageTextClosure4x1(
    val words: List<String>,
    val translations: Map<String, String?>,
    val onWordTap: (String, String, Float, Float) -> Unit,
    val onLongPress: () -> Unit,
    val selectedWord: MutableState<String?>,
    val tapX: MutableFloatState,
) : PointerInputEventHandler {
    /**
     * Only taps are routed; long presses go through WordTapHandler's onLongPress path, not a
     * detectTapGestures callback here.
     */
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onTap    = WordTapHandler(words, translations, onWordTap, onLongPress, selectedWord, tapX),
        )
    }
}
