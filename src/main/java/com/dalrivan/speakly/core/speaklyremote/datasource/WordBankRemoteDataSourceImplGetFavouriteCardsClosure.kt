/*
 * Wraps a single favourite-cards request as a suspend function that takes a flow collector. Each
 * invocation calls the data source's word bank API with the captured language, limit and lastId,
 * then emits the raw Retrofit response unprocessed.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class WordBankRemoteDataSourceImplGetFavouriteCardsClosure(
    private val dataSource: WordBankRemoteDataSourceImpl,
    private val languageId: Long,
    private val limit: Int,
    private val lastId: Long?
) : suspend (FlowCollector<Response<RemotePaginationResponse<WordBankReviewCardDto>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Response<RemotePaginationResponse<WordBankReviewCardDto>>>) {
        // lastId is passed as cardIdGte and may be null.
        collector.emit(dataSource.wordBankApi.getFavouriteCards(languageId, limit, cardIdGte = lastId))
    }
}
