package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.UserDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Maps each API response of the upstream flow to a [UserDto] through the data source's response processor.
 */
class UserRemoteDataSourceImplGetUserInlinedMapClosure(
    private val upstream: Flow<Response<UserDto>>,
    private val dataSource: UserRemoteDataSourceImpl,
) : Flow<UserDto> {
    /**
     * Processing runs inside the upstream collect, so each response is handled one at a time and
     * the next is not taken until the collector has consumed this output.
     */
    override suspend fun collect(collector: FlowCollector<UserDto>) {
        upstream.collect {
            // If the processor throws, the exception ends collection of both this flow and the
            // upstream.
            val output = dataSource.responseProcessor.process<UserDto>(it)
            collector.emit(output)
        }
    }
}
