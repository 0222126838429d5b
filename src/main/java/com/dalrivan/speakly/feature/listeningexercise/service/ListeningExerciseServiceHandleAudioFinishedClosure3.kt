/*
 * Invoked in a coroutine, it emits a single Unit to the audio-finished event flow.
 */
package com.dalrivan.speakly.feature.listeningexercise.service

import kotlinx.coroutines.CoroutineScope

internal class ListeningExerciseServiceHandleAudioFinishedClosure3 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ListeningExerciseServiceState.audioFinishedEvents.emit(Unit)
}
