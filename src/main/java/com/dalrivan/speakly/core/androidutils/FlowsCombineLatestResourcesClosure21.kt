/*
 * Wraps the received throwable in Resource.Error and emits it, matching the shape of a Flow catch
 * action.
 */
package com.dalrivan.speakly.core.androidutils

import kotlinx.coroutines.flow.FlowCollector

internal class FlowsCombineLatestResourcesClosure21 :
    suspend (FlowCollector<Resource<Any>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<Any>>, cause: Throwable) {
        collector.emit(Resource.Error(cause))
    }
}
