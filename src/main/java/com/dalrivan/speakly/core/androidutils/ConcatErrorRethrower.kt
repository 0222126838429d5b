package com.dalrivan.speakly.core.androidutils

import kotlinx.coroutines.flow.FlowCollector

/**
 * A terminal collector that rethrows any error emitted by an upstream flow.
 * It is used inside [FlowsConcatResourcesClosure] to propagate exceptions out of `collect {}`.
 */
internal object ConcatErrorRethrower : FlowCollector<Resource<*>> {
    /**
     * Loading, Idle and Success values are dropped silently; only an Error interrupts collection.
     */
    override suspend fun emit(value: Resource<*>) {
        // Throwing here aborts the current flow's collect, so later values of that flow are never
        // seen.
        if (value is Resource.Error) {
            // Propagate the original throwable so the caller's catch captures it.
            throw value.throwable
        }
    }
}
