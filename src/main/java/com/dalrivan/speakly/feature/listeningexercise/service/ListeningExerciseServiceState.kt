/*
 * Holds listening exercise state in process-wide coroutine flows, each mutable flow paired with a
 * read-only view for observers. State flows keep the latest exercise, playback state, looping
 * mode, speed and position, while finish signals use a shared flow. The finish closures emit into
 * that shared flow, and the setters replace state values directly.
 */
package com.dalrivan.speakly.feature.listeningexercise.service

import com.dalrivan.speakly.core.speaklymodel.ListeningExerciseFull
import com.dalrivan.speakly.feature.listeningexercise.LoopingMode
import com.dalrivan.speakly.feature.listeningexercise.PlaybackSpeed
import com.dalrivan.speakly.feature.listeningexercise.PlaybackState

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Observable state shared by the listening exercise service.
 */
object ListeningExerciseServiceState {
    /**
     * The exercise being played (its title and paragraphs); null before one is set.
     */
    val titleFlow = MutableStateFlow<ListeningExerciseFull?>(null)
    val titleFlowReadOnly = titleFlow.asStateFlow()

    val playbackStateFlow = MutableStateFlow(PlaybackState())
    val playbackStateFlowReadOnly = playbackStateFlow.asStateFlow()

    val loopingModeFlow = MutableStateFlow(LoopingMode.OFF)
    val loopingModeFlowReadOnly = loopingModeFlow.asStateFlow()

    val playbackSpeedFlow = MutableStateFlow(PlaybackSpeed.NORMAL)
    val playbackSpeedFlowReadOnly = playbackSpeedFlow.asStateFlow()

    /** Emits when the service finishes playing audio. */
    val audioFinishedEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 7, replay = 0)
    /**
     * With replay 0, a collector that subscribes after an emission never sees it; up to 7 extra
     * buffered events let emit return without waiting for slow collectors.
     */
    val audioFinishedEventsReadOnly = audioFinishedEvents.asSharedFlow()

    val positionFlow = MutableStateFlow(0L)
    val positionFlowReadOnly = positionFlow.asStateFlow()

    fun setCurrentExercise(exercise: ListeningExerciseFull) {
        // A state flow ignores an assignment equal to its current value, so setting the same
        // exercise again notifies no collector.
        titleFlow.value = exercise
    }

    fun setLoopingMode(mode: LoopingMode) {
        loopingModeFlow.value = mode
    }
}
