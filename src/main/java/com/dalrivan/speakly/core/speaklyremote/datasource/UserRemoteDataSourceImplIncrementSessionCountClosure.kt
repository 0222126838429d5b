/*
 * Calls the session count increment endpoint once per invocation and emits its raw Retrofit
 * response, whose body type is Unit, to the collector.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class UserRemoteDataSourceImplIncrementSessionCountClosure(
    private val dataSource: UserRemoteDataSourceImpl,
) : suspend (FlowCollector<Response<Unit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<Unit>>) {
        collector.emit(dataSource.api.incrementSessionCount())
    }
}
