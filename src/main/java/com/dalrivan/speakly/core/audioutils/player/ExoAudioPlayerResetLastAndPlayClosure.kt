/*
 * Clears latestUrl to an empty string, then plays the given URL from the default position with the
 * flag set to false.
 */
package com.dalrivan.speakly.core.audioutils.player

import androidx.media3.common.C

internal class ExoAudioPlayerResetLastAndPlayClosure(
    private val player: ExoAudioPlayer,
    private val url: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        with(player) {
            latestUrl = ""
            playInternal(C.TIME_UNSET, url, false)
        }
    }
}
