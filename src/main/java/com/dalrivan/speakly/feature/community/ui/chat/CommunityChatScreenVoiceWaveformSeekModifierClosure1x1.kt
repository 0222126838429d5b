/*
 * Turns a tap on a voice message waveform into a 0..1 seek fraction of the track width. The
 * fraction is stored in seekState, passed to onSeek, and seekState is set back to null, all inside
 * one tap callback.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class CommunityChatScreenVoiceWaveformSeekModifierClosure1x1(
    private val onSeek: (Float) -> Unit,
    private val touchSlopPx: Float,
    private val trackWidthPx: MutableState<Int>,
    private val tapPosition: Float,
    private val seekState: MutableState<Number?>
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // Example: a tap at x 150 on a 300 px track seeks to 0.5, and taps beyond either edge
        // clamp to 0 or 1.
        detectTapGestures(onTap = { offset ->
            val newX = offset.x
            val width = trackWidthPx.value.toFloat()
            val newProgress = (newX / width).coerceIn(0f, 1f)
            seekState.value = newProgress
            onSeek(newProgress)
            seekState.value = null
        })
    }
}
