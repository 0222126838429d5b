/*
 * Pointer-input handler that runs tap detection on the message text and routes each tap to a
 * `WordTapHandler` built from this object's fields. The words, translations, callbacks,
 * selected-layout state and tap-x state are passed through unchanged for that handler to use.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextLayoutResult

/**
 * Detects taps on the underlined message text and hands them to [WordTapHandler].
 */
internal class ChatBubbleUnderlinedMessageTextClosure4x1(
    val words: List<WordInfo>,
    val translations: Map<String, List<List<String>>>,
    val onWordTap: ((List<Pair<String, String>>, Float, Float, Int) -> Unit)?,
    val onLongPress: (() -> Unit)?,
    val selectedWord: MutableState<TextLayoutResult?>,
    val tapX: MutableFloatState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Only `onTap` is supplied, so this detector reports no long presses or double taps
        // itself; `onLongPress` reaches `WordTapHandler` only as a constructor argument.
        detectTapGestures(
            onTap    = WordTapHandler(words, translations, onWordTap, onLongPress, selectedWord, tapX),
        )
    }
}
