/*
 * Makes one weak-medium-cards request when invoked and emits its raw Retrofit response into the
 * collector, serving as the source of a cold flow that is mapped downstream.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class WordBankRemoteDataSourceImplGetWeakMediumCardsClosure(
    private val dataSource: WordBankRemoteDataSourceImpl,
    private val cursor: Long
) : suspend (FlowCollector<Response<RemotePaginationResponse<WordBankReviewCardDto>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<RemotePaginationResponse<WordBankReviewCardDto>>>) {
        // The caller supplies only cursor; the page size is fixed at 1 for every call.
        collector.emit(dataSource.wordBankApi.getWeakMediumCards(flangId = cursor, pageSize = 1))
    }
}
