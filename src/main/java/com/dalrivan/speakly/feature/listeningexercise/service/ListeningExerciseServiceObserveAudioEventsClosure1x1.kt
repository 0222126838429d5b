/*
 * Routes audio player events to the service: a start syncs notification paragraph info, shows the
 * notification as playing and starts position updates, and both finish kinds reach the same finish
 * handler.
 */
package com.dalrivan.speakly.feature.listeningexercise.service

import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent

internal class ListeningExerciseServiceObserveAudioEventsClosure1x1(
    private val service: ListeningExerciseService
) : kotlinx.coroutines.flow.FlowCollector<AudioPlayerEvent> {
    override suspend fun emit(value: AudioPlayerEvent) {
        when (value) {
            is AudioPlayerEvent.AudioStarted -> {
                service.syncNotificationParagraphInfo()
                // The helper is null until the start-command block installs it, so no update
                // happens before that.
                service.notificationHelper?.updateNotification(true)
                service.startPositionUpdates()
            }
            is AudioPlayerEvent.AudioFinished -> service.handleAudioFinished()
            is AudioPlayerEvent.QueueFinished -> service.handleAudioFinished()
            else -> {}
        }
    }
}
