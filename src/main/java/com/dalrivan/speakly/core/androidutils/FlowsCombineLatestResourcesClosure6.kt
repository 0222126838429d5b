/*
 * Converts a throwable into Resource.Error and emits it downstream instead of letting the failure
 * end the flow.
 */
package com.dalrivan.speakly.core.androidutils

import kotlinx.coroutines.flow.FlowCollector

internal class FlowsCombineLatestResourcesClosure6 :
    suspend (FlowCollector<Resource<Any>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<Any>>, cause: Throwable) {
        collector.emit(Resource.Error(cause))
    }
}
