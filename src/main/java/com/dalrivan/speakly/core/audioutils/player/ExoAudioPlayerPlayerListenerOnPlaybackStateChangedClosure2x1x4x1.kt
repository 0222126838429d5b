/*
 * Emits the shared QueueFinished instance on the player's eventFlow; unlike the other events, it
 * carries no url or tag.
 */
package com.dalrivan.speakly.core.audioutils.player

import kotlinx.coroutines.CoroutineScope

internal class ExoAudioPlayerPlayerListenerOnPlaybackStateChangedClosure2x1x4x1(
    private val player: ExoAudioPlayer
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        player.eventFlow.emit(AudioPlayerEvent.QueueFinished.instance)
    }
}
