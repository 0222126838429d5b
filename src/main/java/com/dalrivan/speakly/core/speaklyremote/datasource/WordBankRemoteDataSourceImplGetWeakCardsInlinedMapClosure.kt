/*
 * Acts as a map step over the weak-cards response flow: on collect it routes the upstream through
 * a WeakCardsMapCollector, which processes each raw response before the caller's collector
 * receives it.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class WordBankRemoteDataSourceImplGetWeakCardsInlinedMapClosure(
    private val upstream: Flow<Response<RemotePaginationResponse<WordBankReviewCardDto>>>,
    private val dataSource: WordBankRemoteDataSourceImpl
) : Flow<RemotePaginationResponse<WordBankReviewCardDto>> {
    override suspend fun collect(
        collector: FlowCollector<RemotePaginationResponse<WordBankReviewCardDto>>
    ) {
        // The upstream starts only when this runs, and each new collect call collects it once
        // more.
        upstream.collect(WeakCardsMapCollector(collector, dataSource))
    }
}
