/*
 * Wraps an upstream Resource flow so that each collection subscribes to upstream anew and routes
 * every value through a fresh MapSuccessCollector bound to the given dispatcher and transform.
 */
package com.dalrivan.speakly.core.androidutils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowsMapSuccessInlinedMapClosure(
    private val upstream: Flow<Resource<Any?>>,
    private val dispatcher: CoroutineDispatcher,
    private val transform: suspend (Any?) -> Any?
) : Flow<Resource<Any?>> {
    override suspend fun collect(collector: FlowCollector<Resource<Any?>>) {
        upstream.collect(MapSuccessCollector(collector, dispatcher, transform))
    }
}
