/*
 * Works as a map operator over the strong-cards response flow. Collecting this flow collects the
 * upstream through a StrongCardsMapCollector, which turns each raw response into a processed page
 * before it reaches the caller's collector.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class WordBankRemoteDataSourceImplGetStrongCardsInlinedMapClosure(
    private val upstream: Flow<Response<RemotePaginationResponse<WordBankReviewCardDto>>>,
    private val dataSource: WordBankRemoteDataSourceImpl
) : Flow<RemotePaginationResponse<WordBankReviewCardDto>> {
    override suspend fun collect(
        collector: FlowCollector<RemotePaginationResponse<WordBankReviewCardDto>>
    ) {
        // Nothing upstream runs until this line, and every call to collect collects the upstream
        // again.
        upstream.collect(StrongCardsMapCollector(collector, dataSource))
    }
}
