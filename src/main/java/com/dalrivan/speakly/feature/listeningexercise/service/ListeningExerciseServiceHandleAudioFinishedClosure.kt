/*
 * Emits one Unit on the shared audio-finished flow when invoked as a suspend block.
 */
package com.dalrivan.speakly.feature.listeningexercise.service

import kotlinx.coroutines.CoroutineScope

internal class ListeningExerciseServiceHandleAudioFinishedClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ListeningExerciseServiceState.audioFinishedEvents.emit(kotlin.Unit)
}
