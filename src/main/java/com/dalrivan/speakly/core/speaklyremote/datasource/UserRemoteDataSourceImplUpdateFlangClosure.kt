/*
 * Invoked with a collector, it makes one updateFlang call on the data source's api with the stored
 * flangId and emits the resulting Response.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class UserRemoteDataSourceImplUpdateFlangClosure(
    private val dataSource: UserRemoteDataSourceImpl,
    private val flangId: Long,
) : suspend (FlowCollector<Response<Unit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<Unit>>) {
        collector.emit(dataSource.api.updateFlang(flangId))
    }
}
