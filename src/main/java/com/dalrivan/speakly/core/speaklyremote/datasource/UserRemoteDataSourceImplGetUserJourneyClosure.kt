/*
 * Suspend lambda over a flow collector that fetches the journey for the user id captured at
 * construction through the data source's API, then emits the raw Retrofit response.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.UserJourneyDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class UserRemoteDataSourceImplGetUserJourneyClosure(
    private val dataSource: UserRemoteDataSourceImpl,
    private val userId: Long,
) : suspend (FlowCollector<Response<UserJourneyDto>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<UserJourneyDto>>) {
        collector.emit(dataSource.api.getUserJourney(userId))
    }
}
