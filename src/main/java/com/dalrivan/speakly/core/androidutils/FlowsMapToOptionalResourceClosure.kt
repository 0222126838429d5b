/*
 * Turns a plain flow into a Resource sequence: Loading first, then Success with the last value the
 * flow emitted, or Error if collecting throws, with the value held in an AtomicReference between
 * steps.
 */
package com.dalrivan.speakly.core.androidutils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicReference

internal class FlowsMapToOptionalResourceClosure(
    private val flow: Flow<Any?>
) : suspend (FlowCollector<Resource<Any?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Any?>>) {
        collector.emit(Resource.Loading)
        try {
            val holder = AtomicReference<Any?>()
            flow.collect(OptionalResourceHolderCollector(holder))
            // A flow that emits nothing leaves the holder at its initial null, so this emits
            // Success(null).
            collector.emit(
                Resource.Success(holder.get()),
            )
        } catch (e: Throwable) {
            collector.logEvent("catch in mapToOptionalResource: " + e.message)
            e.printStackTrace()
            collector.emit(Resource.Error(e))
        }
    }
}
