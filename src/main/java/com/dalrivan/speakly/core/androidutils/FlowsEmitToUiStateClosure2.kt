/*
 * A collector of Resource values that throws on whatever it receives, so collecting a flow into it
 * stops at the first emitted value, while an empty flow completes normally.
 */
package com.dalrivan.speakly.core.androidutils

import kotlinx.coroutines.flow.FlowCollector

internal class FlowsEmitToUiStateClosure2 : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        // Every resource state ends in a NullPointerException.
        when (value) {
            Resource.Idle -> throw NullPointerException()
            is Resource.Success<*> -> throw NullPointerException()
            Resource.Loading -> throw NullPointerException()
            is Resource.Error -> {
                Resource.Error(value.throwable)
                throw NullPointerException()
            }
        }
    }
}
