/*
 * Flow body that makes one getJourneyLevelsWithTests call for userId and emits the raw Retrofit
 * Response, leaving its status and body unchecked. An exception from the call ends the flow.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.JourneySublevelDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class StudyRemoteDataSourceImplGetJourneyLevelsWithTestsClosure(
    private val impl: StudyRemoteDataSourceImpl,
    private val userId: Long
) : suspend (FlowCollector<Response<List<JourneySublevelDto>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Response<List<JourneySublevelDto>>>) {
        val response = impl.api.getJourneyLevelsWithTests(userId)
        collector.emit(response)
    }
}
