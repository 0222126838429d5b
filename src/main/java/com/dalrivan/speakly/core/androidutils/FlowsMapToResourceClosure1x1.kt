/*
 * A collector that keeps only the latest emitted value in the shared AtomicReference, overwriting
 * earlier ones.
 */
package com.dalrivan.speakly.core.androidutils

import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicReference

internal class FlowsMapToResourceClosure1x1(
    private val holder: AtomicReference<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        holder.set(value)
    }
}
