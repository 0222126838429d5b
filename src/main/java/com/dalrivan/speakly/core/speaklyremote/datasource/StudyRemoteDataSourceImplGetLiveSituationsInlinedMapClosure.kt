/*
 * Flow that maps raw live-situations responses to lists of DTOs: collecting it collects the source
 * flow through a LiveSituationsMapCollector wrapped around the caller's collector.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.LiveSituationsDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class StudyRemoteDataSourceImplGetLiveSituationsInlinedMapClosure(
    val source: Flow<Response<List<LiveSituationsDto>>>,
    val dataSource: StudyRemoteDataSourceImpl
) : Flow<List<LiveSituationsDto>> {
    /**
     * Work is lazy: each collect call collects the source anew, and every response is processed as
     * it arrives.
     */
    override suspend fun collect(collector: FlowCollector<List<LiveSituationsDto>>) {
        source.collect(
            LiveSituationsMapCollector(
                collector,
                dataSource
            )
        )
    }
}
