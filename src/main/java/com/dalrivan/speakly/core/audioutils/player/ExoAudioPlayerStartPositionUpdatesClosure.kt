/*
 * Polls the player every 200 ms, copying its current position and duration into the wrapper's
 * fields. The loop never exits on its own and ends only when its coroutine is cancelled at the
 * delay.
 */
package com.dalrivan.speakly.core.audioutils.player

import androidx.media3.common.C
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ExoAudioPlayerStartPositionUpdatesClosure(
    private val player: ExoAudioPlayer,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        with(player) {
            while (true) {
                position = getPlayerInternal().currentPosition
                // An unknown duration (C.TIME_UNSET, a negative value) is stored as 0, so readers
                // never see that marker.
                duration = if (getPlayerInternal().duration == C.TIME_UNSET)
                    0L
                else
                    getPlayerInternal().duration
                delay(timeMillis = 200)
            }
        }
    }
}
