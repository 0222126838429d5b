/*
 * Adapts a downstream collector to raw responses: each emitted Response goes through the owner's
 * remoteResponseProcessor, and only the processed LatestVersionsDto is passed on.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.LatestVersionsDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class LatestVersionFlowCollector(
    private val collector: FlowCollector<LatestVersionsDto>,
    private val owner: GlobalRemoteDataSourceImpl,
) : FlowCollector<Response<LatestVersionsDto>> {

    /**
     * with(owner) makes the owner's remoteResponseProcessor reachable without qualification.
     */
    override suspend fun emit(value: Response<LatestVersionsDto>) = with(owner) {
        val processedValue = remoteResponseProcessor.process<LatestVersionsDto>(
            response = value,
        )
        collector.emit(processedValue)
    }
}
