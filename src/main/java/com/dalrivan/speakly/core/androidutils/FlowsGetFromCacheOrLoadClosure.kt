/*
 * A suspend function taking a Resource collector that throws when invoked, so the collector
 * receives no Loading, Success or Error.
 */
package com.dalrivan.speakly.core.androidutils

import kotlinx.coroutines.flow.FlowCollector

class FlowsGetFromCacheOrLoadClosure protected constructor() :
    suspend (FlowCollector<Resource<Any>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Any>>) {
        // Invocation always ends in a NullPointerException.
        throw NullPointerException()
    }
}
