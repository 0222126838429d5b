/*
 * A FlowCollector whose emit throws NullPointerException for every value it receives.
 */
package com.dalrivan.speakly.core.androidutils

import kotlinx.coroutines.flow.FlowCollector

class FlowsPrioritizeOfflineErrorInlinedMapClosure1x2<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
