/*
 * Receives exercise titles, logs each one and stores it as the service's pending title; if a
 * notification helper exists, the title is applied and the notification refreshed.
 */
package com.dalrivan.speakly.feature.listeningexercise.service

internal class ListeningExerciseServiceObserveTitleUpdatesClosure1x1(
    private val service: ListeningExerciseService
) : kotlinx.coroutines.flow.FlowCollector<String> {
    override suspend fun emit(value: String) {
        android.util.Log.d("LE_Service", "observeTitleUpdates: received title='$value' notifHelper=${service.notificationHelper != null}")
        // Storing the title first lets the start-command block apply it to a helper installed
        // later.
        service.pendingTitle = value
        service.notificationHelper?.let {
            it.updateTitle(value)
            service.syncNotificationParagraphInfo()
            it.updateNotification(service.audioPlayer.isPlaying)
        }
    }
}
