/*
 * Adapts a flow of Retrofit responses into a flow of ProcessMusicDto, emitting one processor
 * result per upstream response.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.ProcessMusicDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Maps each raw response through the response processor.
class StudyRemoteDataSourceImplProcessMusicInlinedMapClosure(
    private val upstream: Flow<Response<ProcessMusicDto>>,
    private val dataSource: StudyRemoteDataSourceImpl,
) : Flow<ProcessMusicDto> {
    override suspend fun collect(collector: FlowCollector<ProcessMusicDto>) {
        // Each collect call collects upstream anew; if the processor throws, the exception ends
        // collection and reaches the caller of collect.
        upstream.collect { response ->
            collector.emit(dataSource.responseProcessor.process(response))
        }
    }
}
