/*
 * Adapts a flow of raw medium-card responses into processed pagination responses. Each collection
 * collects the upstream, passes every response to the data source's response processor and emits
 * the result, one output for each input.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Maps every raw medium cards response through the data source's response processor.
class WordBankRemoteDataSourceImplGetMediumCardsInlinedMapClosure(
    private val upstream: Flow<Response<RemotePaginationResponse<WordBankReviewCardDto>>>,
    private val dataSource: WordBankRemoteDataSourceImpl
) : Flow<RemotePaginationResponse<WordBankReviewCardDto>> {

    override suspend fun collect(collector: FlowCollector<RemotePaginationResponse<WordBankReviewCardDto>>) {
        // Emission runs inside the upstream collect, so backpressure and any exception from
        // process reach the upstream directly.
        upstream.collect { response ->
            collector.emit(dataSource.remoteResponseProcessor.process(response))
        }
    }
}
