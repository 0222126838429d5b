/*
 * Hands each Response<Unit> from upstream to the data source's response processor, then emits Unit
 * downstream.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class DailyGoalCollector<T>(
    val downstream: FlowCollector<Unit>,
    val dataSource: UserRemoteDataSourceImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as Response<Unit>
        dataSource.responseProcessor.process<Unit>(response)
        // If process throws, downstream gets nothing for that response.
        downstream.emit(Unit)
    }
}
