package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.UserJourneyDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Maps each API response of the upstream flow to a [UserJourneyDto] through the data source's response processor.
 */
class UserRemoteDataSourceImplGetUserJourneyInlinedMapClosure(
    private val upstream: Flow<Response<UserJourneyDto>>,
    private val dataSource: UserRemoteDataSourceImpl,
) : Flow<UserJourneyDto> {
    /**
     * Each upstream response is mapped and emitted in order, and a processor failure ends
     * collection.
     */
    override suspend fun collect(collector: FlowCollector<UserJourneyDto>) {
        upstream.collect {
            collector.emit(dataSource.responseProcessor.process<UserJourneyDto>(it))
        }
    }
}
