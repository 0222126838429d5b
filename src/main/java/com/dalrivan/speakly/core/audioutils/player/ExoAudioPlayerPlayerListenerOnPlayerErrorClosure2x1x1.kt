/*
 * Emits LoadingFinished then PlayerError on eventFlow, both with latestUrl and tag read at invoke
 * time.
 */
package com.dalrivan.speakly.core.audioutils.player

import kotlinx.coroutines.CoroutineScope

internal class ExoAudioPlayerPlayerListenerOnPlayerErrorClosure2x1x1(
    private val player: ExoAudioPlayer
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collectors receive LoadingFinished before PlayerError; a cancelled first emit skips the
        // second.
        player.eventFlow.emit(
            AudioPlayerEvent.LoadingFinished(AudioPlayerEventData(player.latestUrl, player.tag))
        )
        player.eventFlow.emit(
            AudioPlayerEvent.PlayerError(AudioPlayerEventData(player.latestUrl, player.tag))
        )
    }
}
