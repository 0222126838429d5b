/*
 * Suspend lambda, usable as a flow builder block, that fetches the current user through the data
 * source's API on each invocation and emits the raw Retrofit response.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.UserDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class UserRemoteDataSourceImplGetUserClosure(
    private val dataSource: UserRemoteDataSourceImpl,
) : suspend (FlowCollector<Response<UserDto>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<UserDto>>) {
        collector.emit(dataSource.api.getUser())
    }
}
