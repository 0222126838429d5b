/*
 * Turns a flow of raw latest-version responses into a flow of processed LatestVersionsDto values
 * by collecting the source through a LatestVersionFlowCollector that wraps the downstream
 * collector.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.LatestVersionsDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class GlobalRemoteDataSourceImplGetLatestVersionInlinedMapClosure(
    private val source: Flow<Response<LatestVersionsDto>>,
    private val owner: GlobalRemoteDataSourceImpl
) : Flow<LatestVersionsDto> {
    override suspend fun collect(collector: FlowCollector<LatestVersionsDto>) {
        // Each collect call collects the source again.
        source.collect(LatestVersionFlowCollector(collector, owner))
    }
}
