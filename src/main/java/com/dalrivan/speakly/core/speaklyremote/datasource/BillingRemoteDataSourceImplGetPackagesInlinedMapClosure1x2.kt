/*
 * A generic FlowCollector whose emit throws NullPointerException for every value it receives.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.FlowCollector

internal class BillingRemoteDataSourceImplGetPackagesInlinedMapClosure1x2<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
