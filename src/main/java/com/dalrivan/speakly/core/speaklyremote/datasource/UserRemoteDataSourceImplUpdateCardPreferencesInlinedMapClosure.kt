/*
 * Wraps an upstream flow of Response<Unit> as a Flow<Unit>; nothing runs until collect is called,
 * and each collect call collects upstream once through a new wrapping collector.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Passes each response through the response processor and emits Unit downstream
class UserRemoteDataSourceImplUpdateCardPreferencesInlinedMapClosure(
    val upstream: Flow<Response<Unit>>,
    val dataSource: UserRemoteDataSourceImpl,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(UserRemoteDataSourceImplUpdateCardPreferencesInlinedMapClosure1x2(collector, dataSource))
    }
}
