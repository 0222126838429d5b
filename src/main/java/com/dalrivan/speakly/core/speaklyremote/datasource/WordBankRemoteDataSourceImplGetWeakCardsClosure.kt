/*
 * Sends one weak-cards request and emits its raw Retrofit response into the collector, so this
 * object can serve as the body of a cold flow. The request runs only when invoke is called, and
 * every collection therefore makes a new network call.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class WordBankRemoteDataSourceImplGetWeakCardsClosure(
    private val dataSource: WordBankRemoteDataSourceImpl,
    private val since: Long,
    private val limit: Int,
    private val cursor: Long?
) : suspend (FlowCollector<Response<RemotePaginationResponse<WordBankReviewCardDto>>>) -> Unit {
    /**
     * If the API call throws, the error is not handled here and reaches whoever collects the flow.
     */
    override suspend fun invoke(collector: FlowCollector<Response<RemotePaginationResponse<WordBankReviewCardDto>>>) {
        // limit is sent as the page query, and a null cursor is passed through as is.
        collector.emit(
            dataSource.wordBankApi.getWeakCards(
                cardIdGte = cursor,
                flangId = since,
                page = limit
            )
        )
    }
}
