/*
 * Calls stopPlaying on the player from inside a launched coroutine.
 */
package com.dalrivan.speakly.core.audioutils.player

internal class ExoAudioPlayerStopPlayingClosure(
    private val player: ExoAudioPlayer,
) : suspend () -> Unit {
    override suspend fun invoke() {
        player.stopPlaying()
    }
}
