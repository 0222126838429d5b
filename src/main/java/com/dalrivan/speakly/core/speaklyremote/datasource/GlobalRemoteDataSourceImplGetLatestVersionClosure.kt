/*
 * Emits one latest-version reply: invoking it calls the owner's api.getLatestVersion() and hands
 * the raw Retrofit Response, unprocessed, to the given flow collector.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.LatestVersionsDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class GlobalRemoteDataSourceImplGetLatestVersionClosure(
    private val owner: GlobalRemoteDataSourceImpl,
) : suspend (FlowCollector<Response<LatestVersionsDto>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<LatestVersionsDto>>) {
        collector.emit(owner.api.getLatestVersion())
    }
}
