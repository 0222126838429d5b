/*
 * Posts the captured consent through the data source's API when invoked, emitting the raw Retrofit
 * response to the collector.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.ConsentDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class UserRemoteDataSourceImplPostConsentsClosure(
    private val dataSource: UserRemoteDataSourceImpl,
    private val consent: ConsentDto,
) : suspend (FlowCollector<Response<Unit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Response<Unit>>) {
        // The same consent is sent again on every invocation.
        collector.emit(dataSource.api.postConsents(consent))
    }
}
