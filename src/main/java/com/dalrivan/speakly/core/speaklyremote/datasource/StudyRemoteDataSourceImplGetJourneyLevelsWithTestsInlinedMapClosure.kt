/*
 * Flow that collects an upstream flow of journey sublevel responses and maps each response through
 * responseProcessor.process to a list of JourneySublevelDto. It emits one list per response, in
 * upstream order.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.JourneySublevelDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class StudyRemoteDataSourceImplGetJourneyLevelsWithTestsInlinedMapClosure(
    private val upstream: Flow<Response<List<JourneySublevelDto>>>,
    private val impl: StudyRemoteDataSourceImpl
) : Flow<List<JourneySublevelDto>> {

    override suspend fun collect(collector: FlowCollector<List<JourneySublevelDto>>) {
        upstream.collect { response ->
            val dto = impl.responseProcessor.process<List<JourneySublevelDto>>(response)
            collector.emit(dto)
        }
    }
}
