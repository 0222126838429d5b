/*
 * A FlowCollector whose emit throws NullPointerException for every value it receives.
 */
package com.synevik.library.utils.extensions

import kotlinx.coroutines.flow.FlowCollector

class CoroutinesLaunchOnLifecycleClosure1x1x1<T> : FlowCollector<T> {

    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
