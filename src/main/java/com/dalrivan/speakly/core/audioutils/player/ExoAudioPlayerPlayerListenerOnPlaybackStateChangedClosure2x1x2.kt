/*
 * Stall check run after playback starts. After five seconds, if latestUrl still equals mediaId and
 * the player is buffering with playWhenReady set, it sends one report through reportOnce, keyed by
 * mediaId, giving position, duration and state. It then clears prepareJob.
 */
package com.dalrivan.speakly.core.audioutils.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ExoAudioPlayerPlayerListenerOnPlaybackStateChangedClosure2x1x2(
    private val player: ExoAudioPlayer,
    private val mediaId: String,
    private val url: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(5_000L)
        // A different latestUrl means another track was loaded in the meantime, so no report is
        // sent.
        if (player.latestUrl == mediaId) {
            val state = player.getPlayerInternal().playbackState
            // 2 is the buffering playback state
            if (state == 2 && player.getPlayerInternal().playWhenReady) {
                player.reportOnce(
                    "audio_stalled_mid_track",
                    mediaId,
                ) {
                    val exo = player.getPlayerInternal()
                    "AudioPlayer stalled mid-track (>5s buffering after start): tag=$url, " +
                        "url=$mediaId, positionMs=${exo.currentPosition}, durationMs=${exo.duration}, playbackState=${exo.playbackState}"
                }
            }
        }
        player.prepareJob = null
    }
}
