/*
 * Turns each raw Retrofit response for strong review cards into a processed pagination page and
 * hands it to the downstream collector, one output per input, in arrival order.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class StrongCardsMapCollector(
    private val downstream: FlowCollector<RemotePaginationResponse<WordBankReviewCardDto>>,
    private val dataSource: WordBankRemoteDataSourceImpl
) : FlowCollector<Response<RemotePaginationResponse<WordBankReviewCardDto>>> {
    override suspend fun emit(value: Response<RemotePaginationResponse<WordBankReviewCardDto>>) {
        // Emitting suspends until downstream has handled the page, so nothing is buffered in this
        // collector.
        downstream.emit(dataSource.remoteResponseProcessor.process(value))
    }
}
