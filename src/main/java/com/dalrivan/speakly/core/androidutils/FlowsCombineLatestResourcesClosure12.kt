/*
 * Emits the caught Throwable as a Resource.Error on the given collector, shaped to act as a flow
 * catch handler.
 */
package com.dalrivan.speakly.core.androidutils

import kotlinx.coroutines.flow.FlowCollector

internal class FlowsCombineLatestResourcesClosure12(arity: Int) :
    suspend (FlowCollector<Resource<Any?>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<Any?>>, cause: Throwable) {
        collector.emit(Resource.Error(cause))
    }
}
