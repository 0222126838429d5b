/*
 * Suspend block that signals completion by emitting Unit on the shared audio-finished flow.
 */
package com.dalrivan.speakly.feature.listeningexercise.service

import kotlinx.coroutines.CoroutineScope

internal class ListeningExerciseServiceHandleAudioFinishedClosure2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ListeningExerciseServiceState.audioFinishedEvents.emit(Unit)
}
