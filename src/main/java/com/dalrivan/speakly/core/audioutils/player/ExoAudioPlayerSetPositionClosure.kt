/*
 * Seeks to a position, clears the finished flag so the next end of playback is handled again, and
 * then refreshes the playback state.
 */
package com.dalrivan.speakly.core.audioutils.player

internal class ExoAudioPlayerSetPositionClosure(
    private val player: ExoAudioPlayer,
    private val position: Long,
) : suspend () -> Unit {
    override suspend fun invoke() {
        with(player) {
            getPlayerInternal().seekTo(position)
            if (finished) {
                finished = false
            }
            refreshPlaybackState()
        }
    }
}
