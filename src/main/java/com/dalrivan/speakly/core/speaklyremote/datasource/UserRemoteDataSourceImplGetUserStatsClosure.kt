/*
 * Emits the raw Retrofit response of the user stats API call, without any status handling, to the
 * collector it is invoked with.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.UserStatsDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class UserRemoteDataSourceImplGetUserStatsClosure(
    private val dataSource: UserRemoteDataSourceImpl,
) : suspend (FlowCollector<Response<UserStatsDto>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<UserStatsDto>>) {
        collector.emit(dataSource.api.getUserStats())
    }
}
