/*
 * Turns a caught throwable into a Resource.Error and emits it, so the failure reaches collectors
 * as a value.
 */
package com.dalrivan.speakly.core.androidutils

import kotlinx.coroutines.flow.FlowCollector

internal class FlowsCombineLatestResourcesClosure26 :
    suspend (FlowCollector<Resource<Any>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<Any>>, cause: Throwable) {
        collector.emit(Resource.Error(cause))
    }
}
