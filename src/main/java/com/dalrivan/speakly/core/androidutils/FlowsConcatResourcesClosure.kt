package com.dalrivan.speakly.core.androidutils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects Resources one after another and maps into a single resource:
 * - Any Error -> emits Error
 * - All Success -> emits Success(Unit)
 * - Emits Loading before starting
 */
internal class FlowsConcatResourcesClosure(
    private val flows: Array<out Flow<Resource<*>>>
) : suspend (FlowCollector<Resource<Unit>>) -> Unit {
    /**
     * Emits exactly Loading, then one of Success(Unit) or Error; an empty array yields Loading
     * then Success(Unit).
     */
    override suspend fun invoke(collector: FlowCollector<Resource<Unit>>) {
        // Initial loading
        collector.emit(Resource.Loading)
        try {
            // Flows run strictly in order; the first Error stops the loop, so later flows are
            // never collected.
            flows.forEach { flow ->
                // Let errors be thrown from collect and be captured by the catch below
                flow.collect(ConcatErrorRethrower)
            }
            // Reached only when every flow completed without an Error or exception.
            collector.emit(Resource.Success(Unit))
        } catch (t: Throwable) {
            // Also catches exceptions thrown by the flows themselves, not only rethrown Error
            // resources.
            collector.emit(Resource.Error(t))
        }
    }
}
