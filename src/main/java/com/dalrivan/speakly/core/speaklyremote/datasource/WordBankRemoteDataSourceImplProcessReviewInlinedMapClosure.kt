/*
 * Flow that turns a flow of raw Retrofit responses into ProcessReviewDto values: each collect
 * subscribes to source again, passes every Response through the data source's
 * remoteResponseProcessor, and forwards each result to the downstream collector.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.ProcessReviewDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import retrofit2.Response

class WordBankRemoteDataSourceImplProcessReviewInlinedMapClosure(
    val source: Flow<Response<ProcessReviewDto>>,
    val dataSource: WordBankRemoteDataSourceImpl
) : Flow<ProcessReviewDto> {

    override suspend fun collect(collector: FlowCollector<ProcessReviewDto>) {
        source
            .map {
                dataSource.remoteResponseProcessor.process<ProcessReviewDto>(it)
            }
            .collect(collector)
    }
}
