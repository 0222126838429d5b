/*
 * Implements FlowCollector for any element type T by overriding emit itself, with no wrapped
 * downstream collector.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.FlowCollector

class UserRemoteDataSourceImplGetUserReferralsInlinedMapClosure1x2<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val out: T? = null
        emit(out!!)
    }
}
