package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.StreakRecoveryDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Unwraps each response through the owner's response processor before passing it on.
class StreakInfoMapCollector(
    private val downstream: FlowCollector<StreakRecoveryDto>,
    private val owner: UserRemoteDataSourceImpl
) : FlowCollector<Response<StreakRecoveryDto>> {
    /**
     * Each upstream response is processed and forwarded in order, one emission per response.
     */
    override suspend fun emit(value: Response<StreakRecoveryDto>) {
        // A processor failure propagates out of emit and stops the upstream flow.
        downstream.emit(owner.responseProcessor.process(value))
    }
}
