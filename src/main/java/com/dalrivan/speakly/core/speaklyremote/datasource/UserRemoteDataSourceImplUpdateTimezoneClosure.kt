package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Flow body that sends the timezone update and emits the raw response.
internal class UserRemoteDataSourceImplUpdateTimezoneClosure(
    private val impl: UserRemoteDataSourceImpl,
    private val timezoneId: Int,
    private val automatic: Boolean?
) : suspend (FlowCollector<Response<Unit>>) -> Unit {

    /**
     * The request runs on every collection, once each time; a null automatic is passed to the api
     * as given.
     */
    override suspend fun invoke(collector: FlowCollector<Response<Unit>>) {
        collector.emit(impl.api.updateTimezone(timezoneId, automatic))
    }
}
