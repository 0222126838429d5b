/*
 * Suspend block with the shape a flow builder takes: on each invocation it calls the
 * live-situations API once for the stored situationId and emits the unprocessed Retrofit response.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.LiveSituationsDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class StudyRemoteDataSourceImplGetLiveSituationsClosure(
    val dataSource: StudyRemoteDataSourceImpl,
    val situationId: Long
) : suspend (FlowCollector<Response<List<LiveSituationsDto>>>) -> Unit {
    /**
     * Exactly one element is emitted per invocation, whatever the size of the list.
     */
    override suspend operator fun invoke(collector: FlowCollector<Response<List<LiveSituationsDto>>>) {
        collector.emit(
            dataSource.api.getLiveSituations(
                situationId
            )
        )
    }
}
