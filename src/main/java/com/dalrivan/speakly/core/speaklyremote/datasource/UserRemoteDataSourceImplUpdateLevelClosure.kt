package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.SelectLevelDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Flow body that sends the selected level and emits the raw response.
internal class UserRemoteDataSourceImplUpdateLevelClosure(
    private val impl: UserRemoteDataSourceImpl,
    private val level: String
) : suspend (FlowCollector<Response<SelectLevelDto>>) -> Unit {

    /**
     * Each collection calls updateLevel again, so collecting this flow twice sends the request
     * twice; exactly one response is emitted per call.
     */
    override suspend fun invoke(collector: FlowCollector<Response<SelectLevelDto>>) {
        collector.emit(impl.api.updateLevel(level))
    }
}
