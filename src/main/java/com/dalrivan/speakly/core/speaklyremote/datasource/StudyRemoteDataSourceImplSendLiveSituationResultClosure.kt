package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Calls the API and emits the raw response into the flow.
internal class StudyRemoteDataSourceImplSendLiveSituationResultClosure(
    private val dataSource: StudyRemoteDataSourceImpl,
    private val situationId: Long,
) : suspend (FlowCollector<Response<Unit>>) -> Unit {
    /**
     * The response body is Unit, so only the response status and headers carry information for the
     * processor.
     */
    override suspend fun invoke(collector: FlowCollector<Response<Unit>>) {
        collector.emit(dataSource.api.sendLiveSituationResult(situationId))
    }
}
