package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Flow builder block that fetches the levels once and emits the raw response.
internal class StudyRemoteDataSourceImplGetLevelsClosure(
        private val owner: StudyRemoteDataSourceImpl
) : suspend (FlowCollector<Response<List<List<Int>>>>) -> Unit {
    /**
     * Each collection makes a new call to getLevels, so two collectors cause two requests. The
     * response is emitted as it comes, before any processing.
     */
    override suspend fun invoke(collector: FlowCollector<Response<List<List<Int>>>>) {
        collector.emit(owner.api.getLevels())
    }
}
