package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Passes each response through the response processor and emits Unit downstream
class UserRemoteDataSourceImplUpdateFlangInlinedMapClosure(
    val upstream: Flow<Response<Unit>>,
    val dataSource: UserRemoteDataSourceImpl,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each collect call re-subscribes upstream and so repeats the request; a new collector
        // wraps every downstream.
        upstream.collect(FlangCollector(collector, dataSource))
    }
}
