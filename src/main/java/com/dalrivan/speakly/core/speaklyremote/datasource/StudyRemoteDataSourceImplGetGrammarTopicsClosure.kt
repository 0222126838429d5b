/*
 * Flow body that makes one getGrammarTopics call with both ids and emits the Retrofit Response
 * as-is. Its HTTP status and body are not checked here, and an exception from the call ends the
 * flow.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.TopicDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class StudyRemoteDataSourceImplGetGrammarTopicsClosure(
    private val impl: StudyRemoteDataSourceImpl,
    private val primaryId: Long,
    private val secondaryId: Long
) : suspend (FlowCollector<Response<List<TopicDto>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Response<List<TopicDto>>>) {
        val response = impl.api.getGrammarTopics(primaryId, secondaryId)
        collector.emit(response)
    }
}
