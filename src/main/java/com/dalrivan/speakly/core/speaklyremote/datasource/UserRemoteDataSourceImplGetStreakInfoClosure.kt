package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.StreakRecoveryDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Flow builder body: fetches the streak info once and emits the raw response.
internal class UserRemoteDataSourceImplGetStreakInfoClosure(
    val impl: UserRemoteDataSourceImpl
) : suspend (FlowCollector<Response<StreakRecoveryDto>>) -> Unit {
    /**
     * Takes no user id, unlike the other requests; runs once per collection of the flow.
     */
    override suspend fun invoke(collector: FlowCollector<Response<StreakRecoveryDto>>) {
        // Emits the raw response unchecked; the map collector downstream does the unwrapping.
        collector.emit(impl.api.getStreakInfo())
    }
}
