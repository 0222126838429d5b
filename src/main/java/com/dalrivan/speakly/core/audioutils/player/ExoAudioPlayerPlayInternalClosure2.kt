package com.dalrivan.speakly.core.audioutils.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import unnamed.PendingAction

internal class ExoAudioPlayerPlayInternalClosure2(
    private val player: ExoAudioPlayer,
    private val position: Long,
    private val mediaId: String?,
    private val url: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits ten seconds before checking whether playback moved forward from the requested
        // position.
        delay(10_000L)
        // Treated as stuck when the current position is at most 250 ms past the requested start,
        // e.g. start 1000 and now 1200.
        val exoStuck = (player.getPlayerInternal().T0() - position) <= 250L
        // Skipped when another url has since been loaded or playback is no longer requested, so a
        // newer track is never reported.
        if (player.latestUrl == mediaId && player.getPlayerInternal().j0()) {
            val state = player.getPlayerInternal().k()
            // 4 is the ended playback state
            if (state != 4 && exoStuck) {
                player.reportOnce(
                    "audio_play_did_not_progress",
                    mediaId,
                    PendingAction(url, mediaId, player, position)
                )
            }
        }
        // Cleared on every path, so the next load can schedule its own check.
        player.loadJob = null
    }
}
