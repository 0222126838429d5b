/*
 * Sends one strong-cards request and emits its raw Retrofit response into the collector, making
 * this object usable as the body of a cold flow whose output is mapped elsewhere. The request is
 * made only when invoke runs, so each collection makes a new network call.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class WordBankRemoteDataSourceImplGetStrongCardsClosure(
    private val dataSource: WordBankRemoteDataSourceImpl,
    private val since: Long,
    private val limit: Int,
    private val cursor: Long?
) : suspend (FlowCollector<Response<RemotePaginationResponse<WordBankReviewCardDto>>>) -> Unit {
    /**
     * A failure thrown by the API call is not caught here and reaches whoever collects the flow.
     */
    override suspend fun invoke(collector: FlowCollector<Response<RemotePaginationResponse<WordBankReviewCardDto>>>) {
        // limit is sent as the page query, and a null cursor is passed through as is.
        collector.emit(
            dataSource.wordBankApi.getStrongCards(
                cardIdGte = cursor,
                flangId = since,
                page = limit
            )
        )
    }
}
