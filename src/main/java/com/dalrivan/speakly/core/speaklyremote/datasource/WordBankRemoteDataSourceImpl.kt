/*
 * Fetches word bank review cards and review results from the remote API as cold flows. Each public
 * method builds a flow that makes one API call when collected and emits the raw Retrofit response.
 * That response then goes through the shared process extension, which hands it to the injected
 * RemoteResponseProcessor. Nothing is requested until a collector starts, and collecting the same
 * flow again makes a new request. The only state held is the two injected dependencies.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import javax.inject.Inject
import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor
import com.dalrivan.speakly.core.speaklyremote.api.WordBankApi
import com.dalrivan.speakly.core.speaklyremote.dto.ProcessReviewDto
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import retrofit2.Response

class WordBankRemoteDataSourceImpl @Inject constructor(
    internal val wordBankApi: WordBankApi,
    internal val remoteResponseProcessor: RemoteResponseProcessor,
) : WordBankRemoteDataSource {

    /**
     * userId is sent as flangId. lastId is forwarded unchanged as cardIdGte, even when it is null.
     */
    override fun getAllReviewCards(
        userId: Long,
        page: Int,
        lastId: Long?
    ): Flow<RemotePaginationResponse<WordBankReviewCardDto>> {
        return flow {
            val stream = wordBankApi.getAllReviewCards(
                flangId = userId,
                page = page,
                cardIdGte = lastId
            )
            emit(stream)
        }.process()
    }

    /**
     * chapterId reaches the API as chapterIndex. Otherwise this works like getAllReviewCards.
     */
    override fun getAllReviewCardsWithChapter(
        userId: Long,
        page: Int,
        chapterId: Int,
        lastId: Long?
    ): Flow<RemotePaginationResponse<WordBankReviewCardDto>> {
        return flow {
            emit(
                wordBankApi.getAllReviewCardsWithChapter(
                    flangId = userId,
                    page = page,
                    chapterIndex = chapterId,
                    cardIdGte = lastId
                )
            )
        }.process()
    }

    override fun getRecentReviewCards(userId: Long): Flow<RemotePaginationResponse<WordBankReviewCardDto>> {
        return flow {
            emit(wordBankApi.getRecentReviewCards(flangId = userId))
        }.process()
    }

    override fun getFavouriteCards(
        languageId: Long,
        limit: Int,
        lastId: Long?,
    ): Flow<RemotePaginationResponse<WordBankReviewCardDto>> {
        return flow {
            // Named arguments keep the call correct even though the order here differs from this
            // method's parameter order; limit is the page number the API takes.
            emit(wordBankApi.getFavouriteCards(page = limit, cardIdGte = lastId, flangId = languageId))
        }.process()
    }

    /**
     * languageId is passed by position as the API's first argument, not by name as in the other
     * calls, so reordering that API signature would silently change what it binds to.
     */
    override fun getFavouriteCardsCount(languageId: Long): Flow<RemotePaginationResponse<WordBankReviewCardDto>> {
        return flow {
            // One card of the first page: the caller reads the count from the pagination data.
            emit(wordBankApi.getFavouriteCards(languageId, page = 1, pageSize = 1))
        }.process()
    }

    /**
     * limit is sent as the page parameter, not as a page size, so a limit of 3 asks for page 3.
     * getMediumCards and getWeakCards follow the same mapping.
     */
    override fun getStrongCards(
        userId: Long,
        limit: Int,
        lastId: Long?
    ): Flow<RemotePaginationResponse<WordBankReviewCardDto>> {
        return flow {
            emit(
                wordBankApi.getStrongCards(
                    flangId = userId,
                    page = limit,
                    cardIdGte = lastId
                )
            )
        }.process()
    }

    /**
     * Same parameter mapping as getStrongCards. Only the endpoint differs.
     */
    override fun getMediumCards(
        userId: Long,
        limit: Int,
        lastId: Long?
    ): Flow<RemotePaginationResponse<WordBankReviewCardDto>> {
        return flow {
            emit(
                wordBankApi.getMediumCards(
                    flangId = userId,
                    page = limit,
                    cardIdGte = lastId
                )
            )
        }.process()
    }

    override fun getRandomFavouriteCards(languageId: Long): Flow<RemotePaginationResponse<WordBankReviewCardDto>> {
        return flow {
            // Sends no page or lastId, so paging is left to the API's defaults; random is set by
            // the API's default.
            emit(wordBankApi.getRandomFavouriteCards(flangId = languageId))
        }.process()
    }

    /**
     * Same parameter mapping as getStrongCards, against the weak-cards endpoint.
     */
    override fun getWeakCards(
        userId: Long,
        limit: Int,
        lastId: Long?
    ): Flow<RemotePaginationResponse<WordBankReviewCardDto>> {
        return flow {
            emit(
                wordBankApi.getWeakCards(
                    flangId = userId,
                    page = limit,
                    cardIdGte = lastId
                )
            )
        }.process()
    }

    /**
     * Uses the same endpoint as getWeakMediumCards, but with random set to true and no page size,
     * so the API's default size applies.
     */
    override fun getRandomWeakMediumCards(userId: Long): Flow<RemotePaginationResponse<WordBankReviewCardDto>> {
        return flow {
            emit(wordBankApi.getWeakMediumCards(flangId = userId, random = true))
        }.process()
    }

    override fun getWeakMediumCards(userId: Long): Flow<RemotePaginationResponse<WordBankReviewCardDto>> {
        return flow {
            // Page size 1: the caller reads the count from the pagination data.
            emit(wordBankApi.getWeakMediumCards(flangId = userId, pageSize = 1))
        }.process()
    }

    /**
     * reviewId is sent as cardId. Unlike the card queries, the result is a ProcessReviewDto rather
     * than a paginated response.
     */
    override fun processReview(reviewId: Long): Flow<ProcessReviewDto> {
        return flow {
            emit(wordBankApi.processReview(cardId = reviewId))
        }.process()
    }

    // Unwraps each raw response through the response processor.
    private fun <T> Flow<Response<T>>.process(): Flow<T> {
        // Every flow here emits exactly one response, so the processor runs once per collection.
        // An exception thrown by the API call or by the processor ends the flow and reaches the
        // collector.
        return this.map {
            remoteResponseProcessor.process(it)
        }
    }
}
