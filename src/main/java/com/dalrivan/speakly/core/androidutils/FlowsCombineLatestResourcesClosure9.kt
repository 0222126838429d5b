/*
 * Suspend function that wraps a received Throwable in Resource.Error and emits it to the given
 * collector.
 */
package com.dalrivan.speakly.core.androidutils

import kotlinx.coroutines.flow.FlowCollector

internal class FlowsCombineLatestResourcesClosure9 :
    suspend (FlowCollector<Resource<Any>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Any>>, error: Throwable) {
        collector.emit(Resource.Error(error))
    }
}
