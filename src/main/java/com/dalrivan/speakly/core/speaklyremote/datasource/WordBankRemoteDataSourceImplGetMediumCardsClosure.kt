/*
 * Wraps a single medium-cards request as a suspend function that takes a flow collector. Invoking
 * it calls the word bank API's getMediumCards with the captured arguments and emits the
 * unprocessed Retrofit response.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class WordBankRemoteDataSourceImplGetMediumCardsClosure(
    private val dataSource: WordBankRemoteDataSourceImpl,
    private val languageId: Long,
    private val limit: Int,
    private val lastId: Long?
) : suspend (FlowCollector<Response<RemotePaginationResponse<WordBankReviewCardDto>>>) -> Unit {

    /**
     * Every invocation issues its own request, and nothing is cached between calls.
     */
    override suspend fun invoke(collector: FlowCollector<Response<RemotePaginationResponse<WordBankReviewCardDto>>>) {
        // lastId is forwarded as cardIdGte and may be null.
        collector.emit(
            dataSource.wordBankApi.getMediumCards(
                flangId = languageId,
                page = limit,
                cardIdGte = lastId
            )
        )
    }
}
