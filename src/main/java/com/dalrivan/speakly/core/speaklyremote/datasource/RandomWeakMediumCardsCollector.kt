/*
 * Adapts a flow of raw Retrofit responses for random weak and medium cards into a flow of
 * paginated bodies. Each response goes through the data source's response processor before it is
 * passed downstream.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class RandomWeakMediumCardsCollector constructor(
    private val downstream: FlowCollector<RemotePaginationResponse<WordBankReviewCardDto>>,
    private val dataSource: WordBankRemoteDataSourceImpl
) : FlowCollector<Response<RemotePaginationResponse<WordBankReviewCardDto>>> {
    /**
     * The upstream emit call does not return until downstream has taken this processed value,
     * which keeps producer and consumer in step.
     */
    override suspend fun emit(value: Response<RemotePaginationResponse<WordBankReviewCardDto>>) {
        downstream.emit(dataSource.remoteResponseProcessor.process(value))
    }
}
