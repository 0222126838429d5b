/*
 * Suspend lambda over a flow collector that requests the user flags through the data source's API
 * once per invocation and emits the unprocessed Retrofit response.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.UserFlagsDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class UserRemoteDataSourceImplGetUserFlagsClosure(
    private val dataSource: UserRemoteDataSourceImpl,
) : suspend (FlowCollector<Response<UserFlagsDto>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<UserFlagsDto>>) {
        collector.emit(dataSource.api.getUserFlags())
    }
}
