/*
 * Toggles between stopping and playing: if the player is playing, it stops; otherwise it plays the
 * given URL from the default position with the flag set to true.
 */
package com.dalrivan.speakly.core.audioutils.player

import androidx.media3.common.C

internal class ExoAudioPlayerTogglePlayStopClosure(
    private val player: ExoAudioPlayer,
    private val url: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        with(player) {
            if (isPlaying) {
                stopPlaying()
            } else {
                playInternal(C.TIME_UNSET, url, true)
            }
        }
    }
}
