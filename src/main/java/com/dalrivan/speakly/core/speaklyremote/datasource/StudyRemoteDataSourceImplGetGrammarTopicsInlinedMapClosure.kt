/*
 * Flow that collects an upstream flow of grammar topic responses and turns each response into its
 * topic list through responseProcessor.process before emitting it downstream, in the same order.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.TopicDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class StudyRemoteDataSourceImplGetGrammarTopicsInlinedMapClosure(
    private val upstream: Flow<Response<List<TopicDto>>>,
    private val impl: StudyRemoteDataSourceImpl
) : Flow<List<TopicDto>> {

    override suspend fun collect(collector: FlowCollector<List<TopicDto>>) {
        upstream.collect { response ->
            val dto = impl.responseProcessor.process<List<TopicDto>>(response)
            collector.emit(dto)
        }
    }
}
