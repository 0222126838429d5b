/*
 * Emits the given throwable as a Resource.Error to the collector, in the form a Flow catch action
 * takes.
 */
package com.dalrivan.speakly.core.androidutils

import kotlinx.coroutines.flow.FlowCollector

internal class FlowsCombineLatestResourcesClosure3 :
    suspend (FlowCollector<Resource<Any>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<Any>>, cause: Throwable) {
        collector.emit(Resource.Error(cause))
    }
}
