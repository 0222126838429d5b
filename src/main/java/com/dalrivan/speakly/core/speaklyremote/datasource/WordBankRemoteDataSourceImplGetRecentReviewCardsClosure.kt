/*
 * Wraps one recent-review-cards API call for a fixed id as a suspending flow body. Each invocation
 * emits exactly one raw response.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class WordBankRemoteDataSourceImplGetRecentReviewCardsClosure constructor(
    private val dataSource: WordBankRemoteDataSourceImpl,
    private val id: Long
) : suspend (FlowCollector<Response<RemotePaginationResponse<WordBankReviewCardDto>>>) -> Unit {
    /**
     * If the call throws, the exception leaves invoke and nothing reaches the collector.
     */
    override suspend fun invoke(collector: FlowCollector<Response<RemotePaginationResponse<WordBankReviewCardDto>>>) {
        collector.emit(dataSource.wordBankApi.getRecentReviewCards(id))
    }
}
