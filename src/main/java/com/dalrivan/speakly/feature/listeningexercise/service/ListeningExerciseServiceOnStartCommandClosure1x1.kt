/*
 * Installs a notification helper on the service at most once; when none is set yet, a title that
 * arrived earlier is copied into the new helper before it is stored.
 */
package com.dalrivan.speakly.feature.listeningexercise.service

import kotlinx.coroutines.CoroutineScope

internal class ListeningExerciseServiceOnStartCommandClosure1x1(
    private val service: ListeningExerciseService,
    private val helper: ListeningExerciseNotificationHelper
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A helper installed by an earlier start command is kept, and the new one is dropped.
        if (service.notificationHelper != null) return
        if (service.pendingTitle.isNotEmpty()) helper.updateTitle(service.pendingTitle)
        service.notificationHelper = helper
    }
}
