/*
 * Sits between an upstream Resource flow and a downstream collector, rewrapping each value before
 * forwarding it; FlowsMapSuccessInlinedMapClosure creates one for every collection.
 */
package com.dalrivan.speakly.core.androidutils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class MapSuccessCollector<T>(
    private val downstream: FlowCollector<Resource<T>>,
    private val dispatcher: CoroutineDispatcher,
    private val transform: suspend (Any?) -> Any?
) : FlowCollector<Resource<Any?>> {
    /**
     * Only Success data passes through the transform; other states are passed on unchanged.
     */
    override suspend fun emit(value: Resource<Any?>) {
        val mapped: Resource<Any?> = when (value) {
            is Resource.Success -> {
                // The transform runs on the dispatcher, but once withContext returns, execution
                // resumes in the collector's own context, so the downstream emit happens there.
                val newData = withContext(dispatcher) { transform(value.data) }
                Resource.Success(newData)
            }

            is Resource.Error -> value
            Resource.Loading -> Resource.Loading
            Resource.Idle -> Resource.Idle
        }
        downstream.emit(mapped as Resource<T>)
    }
}
