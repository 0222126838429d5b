/*
 * Emits AudioStarted on the player's eventFlow, carrying latestUrl and tag as read when invoke
 * runs rather than at construction.
 */
package com.dalrivan.speakly.core.audioutils.player

import kotlinx.coroutines.CoroutineScope

internal class ExoAudioPlayerPlayerListenerOnPlaybackStateChangedClosure2x1x1(
    private val player: ExoAudioPlayer
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        player.eventFlow.emit(
            AudioPlayerEvent.AudioStarted(AudioPlayerEventData(player.latestUrl, player.tag))
        )
    }
}
