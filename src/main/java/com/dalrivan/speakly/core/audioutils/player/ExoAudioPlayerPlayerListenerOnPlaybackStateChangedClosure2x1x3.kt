/*
 * Emits AudioFinished on the player's eventFlow with latestUrl and tag read at invoke time; it
 * changes no other player state.
 */
package com.dalrivan.speakly.core.audioutils.player

import kotlinx.coroutines.CoroutineScope

internal class ExoAudioPlayerPlayerListenerOnPlaybackStateChangedClosure2x1x3(
    private val player: ExoAudioPlayer
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        player.eventFlow.emit(
            AudioPlayerEvent.AudioFinished(AudioPlayerEventData(player.latestUrl, player.tag))
        )
    }
}
