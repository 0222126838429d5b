/*
 * Adapts a flow of raw session increment responses into a flow of Unit by collecting upstream
 * through a collector that processes each response before signalling downstream.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class UserRemoteDataSourceImplIncrementSessionCountInlinedMapClosure(
    private val upstream: Flow<Response<Unit>>,
    private val dataSource: UserRemoteDataSourceImpl,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(UserRemoteDataSourceImplIncrementSessionCountInlinedMapClosure1x2(collector, dataSource))
    }
}
