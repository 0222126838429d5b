/*
 * Advances a queue after a pause. It waits queueUrl.delay milliseconds and logs the player flags.
 * If the conditions still hold, it plays queueUrl.url from an unset position, then clears playJob.
 */
package com.dalrivan.speakly.core.audioutils.player

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ExoAudioPlayerPlayerListenerOnPlaybackStateChangedClosure2x1x4x2(
    private val queueUrl: QueueUrl,
    private val player: ExoAudioPlayer
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(queueUrl.delay.toLong())
        player.logEvent("player.playWhenReady = ${player.getPlayerInternal().playWhenReady}, attached = ${player.attached}, urlQueue = ${player.queue}")
        // Skipped when, during the delay, playback was paused, the player was detached or the
        // queue was cleared.
        if (player.getPlayerInternal().playWhenReady && player.attached && player.queue != null) {
            player.logEvent("play")
            player.playInternal(-Long.MAX_VALUE, queueUrl.url, isReplay = false)
        }
        player.playJob = null
    }
}
