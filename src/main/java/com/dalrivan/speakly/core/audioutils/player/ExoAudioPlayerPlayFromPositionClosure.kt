/*
 * Replays the stored url from the stored position through playInternal, flagged as a replay, when
 * invoked.
 */
package com.dalrivan.speakly.core.audioutils.player

internal class ExoAudioPlayerPlayFromPositionClosure(
    private val player: ExoAudioPlayer,
    private val url: String,
    private val position: Long
) : suspend () -> Unit {
    override suspend fun invoke() {
        player.playInternal(position, url, isReplay = true)
    }
}
