/*
 * Turns a flow of raw user stats responses into a flow of stats DTOs by running each response
 * through the data source's response processor while collecting.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.UserStatsDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import retrofit2.Response

class UserRemoteDataSourceImplGetUserStatsInlinedMapClosure(
    private val upstream: Flow<Response<UserStatsDto>>,
    private val dataSource: UserRemoteDataSourceImpl,
) : Flow<UserStatsDto> {
    override suspend fun collect(collector: FlowCollector<UserStatsDto>) {
        // If process throws for a response, collection stops with that exception.
        upstream
            .map { dataSource.responseProcessor.process<UserStatsDto>(it) }
            .collect(collector)
    }
}
