/*
 * Suspend block with the shape a flow builder takes: on each invocation it calls the API once for
 * the stored situationId and emits the raw Retrofit response unprocessed.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.LiveSituationDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class StudyRemoteDataSourceImplGetLiveSituationClosure(
    val dataSource: StudyRemoteDataSourceImpl,
    val situationId: Long
) : suspend (FlowCollector<Response<LiveSituationDto>>) -> Unit {
    /**
     * The request is made only when the block is invoked, not when the object is constructed.
     */
    override suspend operator fun invoke(collector: FlowCollector<Response<LiveSituationDto>>) {
        collector.emit(
            dataSource.api.getLiveSituation(
                situationId
            )
        )
    }
}
