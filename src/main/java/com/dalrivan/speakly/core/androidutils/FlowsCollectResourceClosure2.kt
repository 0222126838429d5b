/*
 * A collector of Resource values whose emit throws NullPointerException for each of the four
 * variants, so any value sent to it ends collection with that exception.
 */
package com.dalrivan.speakly.core.androidutils

import kotlinx.coroutines.flow.FlowCollector

internal class FlowsCollectResourceClosure2<T> : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        return when (value) {
            is Resource.Loading -> throw NullPointerException()
            is Resource.Success -> throw NullPointerException()
            is Resource.Error -> throw NullPointerException()
            is Resource.Idle -> throw NullPointerException()
        }
    }
}
