/*
 * Emits an AudioFinished event carrying the player's latestUrl and tag. Both are read when the
 * block runs rather than when it is created, so any change to them before then is what gets
 * reported.
 */
package com.dalrivan.speakly.core.audioutils.player

import kotlinx.coroutines.CoroutineScope

internal class ExoAudioPlayerStopPlayingInternalClosure2(
    private val player: ExoAudioPlayer,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        with(player) {
            eventFlow.emit(
                AudioPlayerEvent.AudioFinished(
                    data = AudioPlayerEventData(
                        url = latestUrl,
                        tag = tag
                    )
                )
            )
        }
    }
}
