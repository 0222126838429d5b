/*
 * Writes each emitted value into the shared AtomicReference, so after collection the holder
 * reflects the last emission.
 */
package com.dalrivan.speakly.core.androidutils

import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicReference

internal class OptionalResourceHolderCollector(private val holder: AtomicReference<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        holder.set(value) // ok to be null
    }
}
