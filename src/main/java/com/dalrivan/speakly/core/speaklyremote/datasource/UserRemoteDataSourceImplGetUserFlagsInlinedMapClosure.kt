package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.UserFlagsDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Maps each API response of the upstream flow to a [UserFlagsDto] through the data source's response processor.
 */
class UserRemoteDataSourceImplGetUserFlagsInlinedMapClosure(
    private val upstream: Flow<Response<UserFlagsDto>>,
    private val dataSource: UserRemoteDataSourceImpl,
) : Flow<UserFlagsDto> {
    /**
     * Each response is processed and emitted in order, before the next upstream value is
     * requested.
     */
    override suspend fun collect(collector: FlowCollector<UserFlagsDto>) {
        upstream.collect {
            // An exception from the processor stops the upstream and reaches the collector of this
            // flow.
            collector.emit(dataSource.responseProcessor.process<UserFlagsDto>(it))
        }
    }
}
