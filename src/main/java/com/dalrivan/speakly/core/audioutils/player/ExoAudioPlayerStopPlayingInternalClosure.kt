/*
 * Emits the single QueueFinished event instance on the player's event flow, carrying no URL or
 * tag.
 */
package com.dalrivan.speakly.core.audioutils.player

import kotlinx.coroutines.CoroutineScope

internal class ExoAudioPlayerStopPlayingInternalClosure(
    private val player: ExoAudioPlayer,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        player.eventFlow.emit(AudioPlayerEvent.QueueFinished.instance)
    }
}
