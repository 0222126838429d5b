/*
 * Converts every raw Retrofit response for weak review cards into a processed pagination page by
 * running it through the data source's response processor, then forwards it downstream.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class WeakCardsMapCollector(
    private val downstream: FlowCollector<RemotePaginationResponse<WordBankReviewCardDto>>,
    private val dataSource: WordBankRemoteDataSourceImpl
) : FlowCollector<Response<RemotePaginationResponse<WordBankReviewCardDto>>> {
    override suspend fun emit(value: Response<RemotePaginationResponse<WordBankReviewCardDto>>) {
        // One input gives exactly one output, and the order of pages is kept because each emit
        // completes before the next arrives.
        downstream.emit(dataSource.remoteResponseProcessor.process(value))
    }
}
