package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Collecting once triggers one request; the captured languageId is the only input that varies
 * between calls.
 */
internal class WordBankRemoteDataSourceImplGetFavouriteCardsCountClosure(
    private val dataSource: WordBankRemoteDataSourceImpl,
    private val languageId: Long
) : suspend (FlowCollector<Response<RemotePaginationResponse<WordBankReviewCardDto>>>) -> Unit {

    // Only a single card of the first page is requested; the count comes from the pagination data.
    override suspend fun invoke(collector: FlowCollector<Response<RemotePaginationResponse<WordBankReviewCardDto>>>) {
        // Page 1 with page size 1 keeps the body to at most one card, so a caller reads the
        // count from pagination data.
        collector.emit(dataSource.wordBankApi.getFavouriteCards(languageId, 1, pageSize = 1))
    }
}
