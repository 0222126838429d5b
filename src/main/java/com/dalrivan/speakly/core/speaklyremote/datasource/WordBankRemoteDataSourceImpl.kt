package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor
import com.dalrivan.speakly.core.speaklyremote.api.WordBankApi
import com.dalrivan.speakly.core.speaklyremote.dto.CardsDto
import com.dalrivan.speakly.core.speaklyremote.dto.PostCardGradeResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.RecentReviewCardsDto
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import retrofit2.Response

/**
 * Every method wraps one suspending API call in a single-emission flow and passes the Retrofit
 * response through the shared processor, so all endpoints see the same unwrapping and error
 * handling.
 */
class WordBankRemoteDataSourceImpl(
    internal val wordBankApi: WordBankApi,
    internal val remoteResponseProcessor: RemoteResponseProcessor,
) : WordBankRemoteDataSource {

    /**
     * lastId may be null, and null is passed to the API unchanged.
     */
    override fun getAllReviewCards(
        userId: Long,
        page: Int,
        lastId: Long?
    ): Flow<RemotePaginationResponse<WordBankReviewCardDto>> {
        // The flow is cold: the request runs only when the flow is collected, and again on every
        // new collection. Calling this method alone sends nothing.
        return flow {
            val stream = wordBankApi.getAllReviewCards(
                userId = userId,
                page = page,
                lastId = lastId
            )
            emit(stream)
        }.process()
    }

    override fun getAllReviewCardsWithChapter(
        userId: Long,
        page: Int,
        chapterId: Int,
        lastId: Long?
    ): Flow<RemotePaginationResponse<WordBankReviewCardDto>> {
        return flow {
            emit(
                wordBankApi.getAllReviewCardsWithChapter(
                    userId = userId,
                    page = page,
                    chapterId = chapterId,
                    lastId = lastId
                )
            )
        }.process()
    }

    override fun getRecentReviewCards(userId: Long): Flow<RecentReviewCardsDto> {
        return flow {
            emit(wordBankApi.getRecentReviewCards(userId = userId))
        }.process()
    }

    override fun getFavouriteCards(
        languageId: Long,
        limit: Int,
        lastId: Long?,
    ): Flow<CardsDto> {
        return flow {
            // Named arguments keep the call correct even though the order here differs from this
            // method's parameter order.
            emit(wordBankApi.getFavouriteCards(limit = limit, lastId = lastId, languageId = languageId))
        }.process()
    }

    override fun getFavouriteCardsCount(languageId: Long): Flow<Long> {
        return flow {
            emit(wordBankApi.getFavouriteCardsCount(languageId))
        }.process()
    }

    override fun getStrongCards(
        userId: Long,
        limit: Int,
        lastId: Long?
    ): Flow<List<WordBankReviewCardDto>> {
        return flow {
            emit(
                wordBankApi.getStrongCards(
                    userId = userId,
                    limit = limit,
                    lastId = lastId
                )
            )
        }.process()
    }

    override fun getMediumCards(
        userId: Long,
        limit: Int,
        lastId: Long?
    ): Flow<List<WordBankReviewCardDto>> {
        return flow {
            emit(
                wordBankApi.getMediumCards(
                    userId = userId,
                    limit = limit,
                    lastId = lastId
                )
            )
        }.process()
    }

    override fun getRandomFavouriteCards(languageId: Long): Flow<CardsDto> {
        return flow {
            // Sends no limit or lastId, so paging is left to the API's defaults; only random is
            // set here.
            emit(wordBankApi.getFavouriteCards(languageId = languageId, random = true))
        }.process()
    }

    override fun getWeakCards(
        userId: Long,
        limit: Int,
        lastId: Long?
    ): Flow<List<WordBankReviewCardDto>> {
        return flow {
            emit(
                wordBankApi.getWeakCards(
                    userId = userId,
                    limit = limit,
                    lastId = lastId
                )
            )
        }.process()
    }

    override fun getRandomWeakMediumCards(userId: Long): Flow<List<WordBankReviewCardDto>> {
        return flow {
            emit(wordBankApi.getRandomWeakMediumCards(userId = userId))
        }.process()
    }

    override fun getWeakMediumCards(userId: Long): Flow<List<WordBankReviewCardDto>> {
        return flow {
            emit(wordBankApi.getWeakMediumCards(userId = userId))
        }.process()
    }

    /**
     * Emits exactly one graded result per collection, so collecting this flow twice posts the
     * review twice.
     */
    override fun processReview(reviewId: Long): Flow<PostCardGradeResponseDto> {
        return flow {
            emit(wordBankApi.processReview(reviewId = reviewId))
        }.process()
    }

    // Unwraps each raw response through the response processor.
    private fun <T> Flow<Response<T>>.process(): Flow<T> {
        // Each response is mapped one at a time as it is emitted, so any exception from the
        // processor surfaces in the collector of the returned flow, not when the flow is built.
        return this.map {
            remoteResponseProcessor.process(it)
        }
    }
}
