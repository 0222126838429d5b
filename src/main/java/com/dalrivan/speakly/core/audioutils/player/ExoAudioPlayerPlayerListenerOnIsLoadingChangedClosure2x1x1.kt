/*
 * Emits LoadingStarted when isLoading is true, else LoadingFinished, on the player's eventFlow.
 */
package com.dalrivan.speakly.core.audioutils.player

import kotlinx.coroutines.CoroutineScope

internal class ExoAudioPlayerPlayerListenerOnIsLoadingChangedClosure2x1x1(
    private val player: ExoAudioPlayer,
    private val isLoading: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // latestUrl and tag are read when invoke runs, not when this object is built.
        player.eventFlow.emit(
            if (isLoading) {
                AudioPlayerEvent.LoadingStarted(AudioPlayerEventData(player.latestUrl, player.tag))
            } else {
                AudioPlayerEvent.LoadingFinished(AudioPlayerEventData(player.latestUrl, player.tag))
            }
        )
    }
}
