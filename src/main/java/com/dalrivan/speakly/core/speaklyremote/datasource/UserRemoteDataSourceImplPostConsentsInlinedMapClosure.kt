/*
 * Maps raw consent post responses to Unit after passing each through the response processor, whose
 * result is dropped.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import retrofit2.Response

class UserRemoteDataSourceImplPostConsentsInlinedMapClosure(
    private val upstream: Flow<Response<Unit>>,
    private val dataSource: UserRemoteDataSourceImpl,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // The trailing Unit makes the lambda yield Unit whatever process returns.
        upstream
            .map { dataSource.responseProcessor.process<Unit>(it); Unit }
            .collect(collector)
    }
}
