/*
 * Applies the given playback speed to the player in whichever coroutine runs this closure.
 */
package com.dalrivan.speakly.core.audioutils.player

internal class ExoAudioPlayerSetPlaybackSpeedClosure(
    private val player: ExoAudioPlayer,
    private val speed: Float,
) : suspend () -> Unit {
    override suspend fun invoke() {
        player.applyPlaybackSpeed(speed)
    }
}
