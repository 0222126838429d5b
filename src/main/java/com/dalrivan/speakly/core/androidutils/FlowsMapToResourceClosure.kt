/*
 * Wraps an upstream flow as a Resource stream: it emits Loading first, then Success with the value
 * left in the holder once the upstream completes, or a logged Error if anything throws.
 */
package com.dalrivan.speakly.core.androidutils

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowsMapToResourceClosure(
    private val flow: Flow<Any>
) : suspend (FlowCollector<Resource<Any>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<Any>>) {
        collector.emit(Resource.Loading)
        try {
            // Keeps the last value emitted by the upstream flow
            val holder = AtomicReference<Any?>(null)

            flow.collect(FlowsMapToResourceClosure1x1(holder))
            val value = holder.get()
            // If the upstream emitted nothing, the holder stays null, so collection ends after
            // Loading with no Success.
            if (value != null) {
                collector.emit(Resource.Success(value))
            }
        } catch (e: Throwable) {
            collector.logEvent("catch in mapToResource: ${e.message}")
            e.printStackTrace()
            collector.emit(Resource.Error(e))
        }
    }
}
