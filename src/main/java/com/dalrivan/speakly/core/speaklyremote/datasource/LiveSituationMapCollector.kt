/*
 * Adapts a collector of live-situation DTOs so that it accepts raw Retrofit responses, unwrapping
 * each one through the data source's shared response processor.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.LiveSituationDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class LiveSituationMapCollector(
    val collector: FlowCollector<LiveSituationDto>,
    val dataSource: StudyRemoteDataSourceImpl
) : FlowCollector<Response<LiveSituationDto>> {
    /**
     * The downstream emit happens only after process returns, so anything process throws reaches
     * the upstream collect and nothing is forwarded.
     */
    override suspend fun emit(value: Response<LiveSituationDto>) {
        collector.emit(dataSource.responseProcessor.process(value))
    }
}
