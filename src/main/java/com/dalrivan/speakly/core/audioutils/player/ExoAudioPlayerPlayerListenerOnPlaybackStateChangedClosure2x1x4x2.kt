package com.dalrivan.speakly.core.audioutils.player

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ExoAudioPlayerPlayerListenerOnPlaybackStateChangedClosure2x1x4x2(
    private val queueUrl: QueueUrl,
    private val player: ExoAudioPlayer
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits for the queue entry's own delay before it starts.
        delay(queueUrl.delay)
        logEvent(scope, "player.playWhenReady = ${player.getPlayerInternal().j0()}, attached = ${player.attached}, urlQueue = ${player.queue}")
        // Plays only if playback is still requested, the player is attached and a queue is still
        // set after the wait.
        if (player.getPlayerInternal().j0() && player.attached && player.queue != null) {
            logEvent(scope, "play")
            player.playInternal(-Long.MAX_VALUE, queueUrl.url, play = false)
        }
        // Cleared whether or not the entry was played.
        player.playJob = null
    }
}
