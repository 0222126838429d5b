/*
 * Turns upstream's raw weak-and-medium card responses into paginated bodies. It collects upstream
 * through a RandomWeakMediumCardsCollector built around each downstream collector.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class WordBankRemoteDataSourceImplGetRandomWeakMediumCardsInlinedMapClosure constructor(
    private val upstream: Flow<Response<RemotePaginationResponse<WordBankReviewCardDto>>>,
    private val dataSource: WordBankRemoteDataSourceImpl
) : Flow<RemotePaginationResponse<WordBankReviewCardDto>> {
    /**
     * Each collect call starts a separate upstream collection, and no result is cached between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<RemotePaginationResponse<WordBankReviewCardDto>>) {
        upstream.collect(RandomWeakMediumCardsCollector(collector, dataSource))
    }
}
