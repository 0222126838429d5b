/*
 * Collector that hands each session increment response to the response processor, then forwards
 * Unit downstream.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class UserRemoteDataSourceImplIncrementSessionCountInlinedMapClosure1x2(
    private val downstream: FlowCollector<Unit>,
    private val dataSource: UserRemoteDataSourceImpl,
) : FlowCollector<Response<Unit>> {
    override suspend fun emit(value: Response<Unit>) {
        // The result is discarded; if process throws, downstream never receives Unit.
        dataSource.responseProcessor.process<Unit>(value)
        downstream.emit(Unit)
    }
}
