/*
 * Drives a voice message's progress value frame by frame while the message is enabled and playing.
 * It first waits until the shared position state moves away from its value at start. It then loops
 * on every frame until the coroutine is cancelled. Each frame writes a 0..1 fraction into
 * progressState: eased toward the seek fraction while seekState is non-null, snapped to position
 * over duration when the position changed or reached the end, and otherwise smoothed toward it.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

internal class CommunityChatScreenVoiceMessageContentClosure1x1(
    private val isEnabled: Boolean,
    private val isPlaying: Boolean,
    private val positionMs: MutableState<Long>,
    private val durationMs: Long,
    private val seekState: MutableState<Number?>,
    private val progressState: MutableFloatState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Returning here leaves progressState at whatever value it last held.
        if (!isEnabled || !isPlaying) return
        val currentPosition = positionMs.value.toLong()
        // Wait until playback actually advances before starting the per-frame updates.
        while (positionMs.value.toLong() == currentPosition) {
            withFrameNanos { /* wait for position update */ }
        }
        var lastPosition = positionMs.value.toLong()
        // Seeds the timestamp so the first measured frame gap covers one real frame.
        var lastFrameTime = withFrameNanos { it }
        while (true) {
            withFrameNanos { now ->
                val dtMs = (now - lastFrameTime) / 1_000_000f
                lastFrameTime = now
                // Compared before lastPosition is overwritten, so this is true only on the first
                // frame after a new position arrives.
                val positionChanged = positionMs.value.toLong() != lastPosition
                lastPosition = positionMs.value.toLong()
                // Divisor is the message's duration, floored at 1 to avoid dividing by zero.
                val durationMs = this.durationMs.coerceAtLeast(1L)
                if (seekState.value != null) {
                    val seekProgress = seekState.value!!.toFloat().coerceIn(0f, 1f)
                    val base = (positionMs.value.toLong().toFloat() / durationMs.toFloat()).coerceIn(0f, 1f)
                    // Example: base 0.2, seek 0.8 gives 0.2 + 0.6 × 0.6 = 0.56 when the position
                    // just changed, or 0.2 + 0.6 × 0.35 = 0.41 otherwise.
                    val factor = if (positionChanged) 0.6f else 0.35f
                    val target = base + (seekProgress - base) * factor
                    progressState.floatValue = target.coerceIn(0f, 1f)
                    return@withFrameNanos
                }
                val positionProgress = (positionMs.value.toLong().toFloat() / durationMs.toFloat()).coerceIn(0f, 1f)
                // Snapping at the end lets the bar land exactly on 1 instead of approaching it
                // slowly.
                if (positionChanged || positionProgress >= 1f) {
                    progressState.floatValue = positionProgress
                } else {
                    // A 16 ms frame gives 0.2, a 4 ms frame clamps up to 0.08 and a 40 ms frame
                    // clamps down to 0.25; from 0.30 toward 0.40 at 0.2 the value becomes 0.32.
                    val smoothFactor = (dtMs / 80f).coerceIn(0.08f, 0.25f)
                    val smoothed = progressState.floatValue + (positionProgress - progressState.floatValue) * smoothFactor
                    progressState.floatValue = smoothed.coerceIn(0f, 1f)
                }
            }
        }
    }
}
