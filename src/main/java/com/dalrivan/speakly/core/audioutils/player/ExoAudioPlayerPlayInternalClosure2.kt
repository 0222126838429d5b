/*
 * Watchdog run after a play request: it waits ten seconds, then sends one report through
 * reportOnce, keyed by mediaId, if playback has not advanced. The report goes out only when
 * latestUrl still equals mediaId, playWhenReady is set and the state is not ended. After the check
 * it clears loadJob.
 */
package com.dalrivan.speakly.core.audioutils.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ExoAudioPlayerPlayInternalClosure2(
    private val player: ExoAudioPlayer,
    private val position: Long,
    private val mediaId: String,
    private val url: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(10_000L)
        // Counts as stuck when the position moved by at most 250 ms; for example, a start of 1000
        // and a current of 1200 give 200, which is stuck.
        val exoStuck = (player.getPlayerInternal().currentPosition - position) <= 250L
        if (player.latestUrl == mediaId && player.getPlayerInternal().playWhenReady) {
            val state = player.getPlayerInternal().playbackState
            // 4 is the ended playback state
            if (state != 4 && exoStuck) {
                player.reportOnce(
                    "audio_play_did_not_progress",
                    mediaId,
                ) {
                    val exo = player.getPlayerInternal()
                    "AudioPlayer did not progress within 10s after play(): tag=$url, url=$mediaId" +
                        ", playbackState=${exo.playbackState}, playWhenReady=${exo.playWhenReady}" +
                        ", isPlaying=${exo.isPlaying}, reachedReady=${player.pendingUrl == mediaId}" +
                        ", startPositionMs=$position, currentPositionMs=${exo.currentPosition}" +
                        ", attached=${player.attached}, queueSize=${player.queue?.size ?: 0}"
                }
            }
        }
        player.loadJob = null
    }
}
