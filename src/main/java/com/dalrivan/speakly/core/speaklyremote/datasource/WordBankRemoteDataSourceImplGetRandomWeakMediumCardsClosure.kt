/*
 * Wraps one weak-and-medium cards request for a fixed id, made with random set to true, as a
 * suspending flow body. Each invocation emits a single raw response to the collector.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class WordBankRemoteDataSourceImplGetRandomWeakMediumCardsClosure constructor(
    private val dataSource: WordBankRemoteDataSourceImpl,
    private val id: Long
) : suspend (FlowCollector<Response<RemotePaginationResponse<WordBankReviewCardDto>>>) -> Unit {
    /**
     * Exceptions from the request propagate out of invoke, and nothing is emitted in that case.
     */
    override suspend fun invoke(collector: FlowCollector<Response<RemotePaginationResponse<WordBankReviewCardDto>>>) {
        // Only the third parameter is passed; the second keeps its default.
        collector.emit(dataSource.wordBankApi.getWeakMediumCards(id, random = true))
    }
}
