/*
 * Flow that maps raw live-situation responses to DTOs: collecting it collects the source flow
 * through a LiveSituationMapCollector wrapped around the caller's collector.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.LiveSituationDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class StudyRemoteDataSourceImplGetLiveSituationInlinedMapClosure(
    val source: Flow<Response<LiveSituationDto>>,
    val dataSource: StudyRemoteDataSourceImpl
) : Flow<LiveSituationDto> {
    /**
     * Nothing runs until collect is called, and each call collects the source again, so a cold
     * source repeats its request every time.
     */
    override suspend fun collect(collector: FlowCollector<LiveSituationDto>) {
        source.collect(
            LiveSituationMapCollector(
                collector,
                dataSource
            )
        )
    }
}
