/*
 * Prepares the given URL without starting it: play-when-ready is cleared first, then
 * prepareInternal runs from the default start position.
 */
package com.dalrivan.speakly.core.audioutils.player

import androidx.media3.common.C

internal class ExoAudioPlayerPrepareClosure(
    private val player: ExoAudioPlayer,
    private val url: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        with(player) {
            getPlayerInternal().playWhenReady = false
            prepareInternal(C.TIME_UNSET, url, false)
        }
    }
}
