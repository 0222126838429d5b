/*
 * Collecting this flow collects the upstream favourite-card responses and emits one processed
 * pagination response for each of them. It keeps no state of its own, so every collect starts a
 * fresh upstream collection.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Maps every raw favourite cards response through the data source's response processor.
class WordBankRemoteDataSourceImplGetFavouriteCardsInlinedMapClosure(
    private val upstream: Flow<Response<RemotePaginationResponse<WordBankReviewCardDto>>>,
    private val dataSource: WordBankRemoteDataSourceImpl
) : Flow<RemotePaginationResponse<WordBankReviewCardDto>> {

    override suspend fun collect(collector: FlowCollector<RemotePaginationResponse<WordBankReviewCardDto>>) {
        // Each response is processed and emitted before the next is taken, so downstream order
        // matches upstream order. A throw from process stops both flows.
        upstream.collect { response ->
            collector.emit(dataSource.remoteResponseProcessor.process(response))
        }
    }
}
