package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Passes each response through the response processor and emits Unit downstream
class UserRemoteDataSourceImplUpdateDailyGoalInlinedMapClosure(
    val upstream: Flow<Response<Unit>>,
    val dataSource: UserRemoteDataSourceImpl,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Collecting twice repeats the upstream request; the collector is built fresh per collect
        // so downstream is never shared.
        upstream.collect(DailyGoalCollector(collector, dataSource))
    }
}
