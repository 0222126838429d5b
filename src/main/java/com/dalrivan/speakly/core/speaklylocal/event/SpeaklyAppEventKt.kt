/*
 * A process-wide event bus: code calls broadcastAppEvent to send a SpeaklyAppEvent, and
 * subscribers collect the read-only appEvents, optionally filtered by type through collectEvent.
 */
@file:JvmName("SpeaklyAppEventKt")

package com.dalrivan.speakly.core.speaklylocal.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * With no replay or buffer, events sent while nobody collects are lost, and emit suspends until
 * every current collector has taken the event.
 */
private val privateAppEvents = MutableSharedFlow<SpeaklyAppEvent>()
val appEvents: SharedFlow<SpeaklyAppEvent> = privateAppEvents.asSharedFlow()

suspend fun broadcastAppEvent(event: SpeaklyAppEvent) {
    privateAppEvents.emit(event)
}

// Collects only the events of type T, passing each one to the collector.
suspend inline fun <reified T : SpeaklyAppEvent> SharedFlow<SpeaklyAppEvent>.collectEvent(
    crossinline collector: suspend (T) -> Unit,
) {
    collect {
        if (it is T) {
            collector(it)
        }
    }
}
