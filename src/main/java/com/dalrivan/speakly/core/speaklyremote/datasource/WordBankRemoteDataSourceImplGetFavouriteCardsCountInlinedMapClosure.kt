/*
 * Turns a flow of raw favourite-card count responses into a flow of processed pagination
 * responses. Collecting it collects the upstream once, runs each response through the data
 * source's processor, and emits the results downstream in the order they arrive.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Maps every raw favourite cards count response through the data source's response processor.
class WordBankRemoteDataSourceImplGetFavouriteCardsCountInlinedMapClosure(
    private val upstream: Flow<Response<RemotePaginationResponse<WordBankReviewCardDto>>>,
    private val dataSource: WordBankRemoteDataSourceImpl
) : Flow<RemotePaginationResponse<WordBankReviewCardDto>> {

    override suspend fun collect(collector: FlowCollector<RemotePaginationResponse<WordBankReviewCardDto>>) {
        // Emitting inside the upstream block means a slow collector also suspends the upstream. An
        // exception from process propagates and ends the collection.
        upstream.collect { response ->
            collector.emit(dataSource.remoteResponseProcessor.process(response))
        }
    }
}
