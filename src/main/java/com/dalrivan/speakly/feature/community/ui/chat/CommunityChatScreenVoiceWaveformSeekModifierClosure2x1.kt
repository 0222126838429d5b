/*
 * Turns horizontal drags on the waveform into seek fractions reported to onSeek. A press is
 * accepted even if already consumed, but only when it lies within touchSlopPx of the vertical
 * middle. Once horizontal touch slop is crossed, the crossing point and every later position go
 * through computeSeekFraction with tapPosition and seekState.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.abs

internal class CommunityChatScreenVoiceWaveformSeekModifierClosure2x1(
    private val onSeek: (Float) -> Unit,
    private val touchSlopPx: Float,
    private val trackWidthPx: MutableState<Int>,
    private val tapPosition: Float,
    private val seekState: MutableState<Number?>
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            // Accepting consumed presses lets a drag start even when another handler has already
            // taken the down event.
            val down = awaitFirstDown(requireUnconsumed = false)
            val downY = down.position.y
            // Pointer input area height halved is compared with the press's y coordinate.
            val widthThreshold = size.height / 2f
            // Only start seeking when the press lands close to the waveform's vertical center.
            if (!(abs(downY - widthThreshold) <= touchSlopPx)) return@awaitEachGesture

            // A null result means the pointer lifted or the move was consumed before crossing
            // slop, so the gesture is dropped; consuming the crossing change claims the movement
            // for this handler.
            val dragStart = awaitHorizontalTouchSlopOrCancellation(down.id) { change, _ ->
                change.consume()
            } ?: return@awaitEachGesture

            val dragPosition = dragStart.position.x
            val dragProgress = computeSeekFraction(tapPosition, seekState, dragPosition)
            onSeek(dragProgress)

            // Follows the same pointer until it lifts, and no call is made on release, so the last
            // reported fraction comes from the final move.
            horizontalDrag(dragStart.id) { change ->
                onSeek(computeSeekFraction(tapPosition, seekState, change.position.x))
            }
        }
    }
}
