/*
 * Turns an upstream flow into a Unit Resource stream: it emits Loading, then Success(Unit) once
 * the upstream completes after emitting at least once, or a logged Error on any throw.
 */
package com.dalrivan.speakly.core.androidutils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowsMapToResourceUnitClosure(
    private val flow: Flow<Any>
) : suspend (FlowCollector<Resource<Unit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<Unit>>) {
        collector.emit(Resource.Loading)
        try {
            var collected = false
            flow.collect { collected = true }
            // An empty upstream yields only Loading.
            if (collected) {
                collector.emit(Resource.Success(Unit))
            }
        } catch (e: Throwable) {
            collector.logEvent("catch in mapToResourceUnit: ${e.message}")
            e.printStackTrace()
            collector.emit(Resource.Error(e))
        }
    }
}
