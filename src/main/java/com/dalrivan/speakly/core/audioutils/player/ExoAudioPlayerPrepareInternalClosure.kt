/*
 * Emits a PlayerError event for its URL, with a null tag, on the player's event flow; the block
 * finishes once emit returns.
 */
package com.dalrivan.speakly.core.audioutils.player

import kotlinx.coroutines.CoroutineScope

internal class ExoAudioPlayerPrepareInternalClosure(
    private val player: ExoAudioPlayer,
    private val url: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        player.eventFlow.emit(AudioPlayerEvent.PlayerError(AudioPlayerEventData(url = url, tag = null)))
    }
}
