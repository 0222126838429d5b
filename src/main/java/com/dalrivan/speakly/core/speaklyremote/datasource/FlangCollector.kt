/*
 * Turns each upstream Response<Unit> into one Unit emission after the data source's response
 * processor has handled it.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class FlangCollector<T>(
    val downstream: FlowCollector<Unit>,
    val dataSource: UserRemoteDataSourceImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The erased cast checks only the Response class.
        val response = value as Response<Unit>
        dataSource.responseProcessor.process<Unit>(response)
        downstream.emit(Unit)
    }
}
