/*
 * Turns a flow of raw streak responses into streak recovery objects using the owner's response
 * processor.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.StreakRecoveryDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class UserRemoteDataSourceImplGetStreakInfoInlinedMapClosure(
    private val upstream: Flow<Response<StreakRecoveryDto>>,
    private val owner: UserRemoteDataSourceImpl
) : Flow<StreakRecoveryDto> {
    override suspend fun collect(collector: FlowCollector<StreakRecoveryDto>) {
        // Each collect re-collects upstream, and every emission is processed before it is
        // forwarded.
        upstream.collect(StreakInfoMapCollector(collector, owner))
    }
}
