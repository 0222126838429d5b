/*
 * Adapts a collector of live-situation lists so that it accepts raw Retrofit responses, unwrapping
 * each one through the data source's shared response processor.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.LiveSituationsDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class LiveSituationsMapCollector(
    val collector: FlowCollector<List<LiveSituationsDto>>,
    val dataSource: StudyRemoteDataSourceImpl
) : FlowCollector<Response<List<LiveSituationsDto>>> {
    /**
     * The processed list is forwarded as one element, not item by item.
     */
    override suspend fun emit(value: Response<List<LiveSituationsDto>>) {
        collector.emit(dataSource.responseProcessor.process(value))
    }
}
