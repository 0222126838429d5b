/*
 * Declares the contract for word bank network calls, keyed by either a language id or a user id.
 * Every call returns a Flow: all but one wrap their result in RemotePaginationResponse of review
 * cards, and callers page them either by limit plus lastId or by a page number plus lastId.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.ProcessReviewDto
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import kotlinx.coroutines.flow.Flow

/**
 * Word bank requests, one flow per endpoint; every list call answers with one page of review cards.
 */
interface WordBankRemoteDataSource {

    /**
     * lastId is nullable; null is passed on as is.
     */
    fun getFavouriteCards(
        languageId: Long,
        limit: Int,
        lastId: Long?
    ): Flow<RemotePaginationResponse<WordBankReviewCardDto>>

    fun getFavouriteCardsCount(
        languageId: Long
    ): Flow<RemotePaginationResponse<WordBankReviewCardDto>>

    /**
     * lastId is nullable in each paged call below.
     */
    fun getAllReviewCards(
        userId: Long,
        page: Int,
        lastId: Long?
    ): Flow<RemotePaginationResponse<WordBankReviewCardDto>>

    fun getRecentReviewCards(
        userId: Long
    ): Flow<RemotePaginationResponse<WordBankReviewCardDto>>


    /**
     * The only call whose result is not a page of cards; it takes just the review id.
     */
    fun processReview(
        reviewId: Long
    ): Flow<ProcessReviewDto>

    /**
     * Keyed by user id, with the same limit and lastId pair as getFavouriteCards.
     */
    fun getStrongCards(
        userId: Long,
        limit: Int,
        lastId: Long?
    ): Flow<RemotePaginationResponse<WordBankReviewCardDto>>

    /**
     * Takes no paging parameters, so each call yields a single response.
     */
    fun getRandomFavouriteCards(
        languageId: Long
    ): Flow<RemotePaginationResponse<WordBankReviewCardDto>>

    fun getWeakMediumCards(
        userId: Long
    ): Flow<RemotePaginationResponse<WordBankReviewCardDto>>

    fun getMediumCards(
        userId: Long,
        limit: Int,
        lastId: Long?
    ): Flow<RemotePaginationResponse<WordBankReviewCardDto>>

    /**
     * Same as getAllReviewCards, with an added Int chapter id.
     */
    fun getAllReviewCardsWithChapter(
        userId: Long,
        page: Int,
        chapterId: Int,
        lastId: Long?
    ): Flow<RemotePaginationResponse<WordBankReviewCardDto>>

    fun getRandomWeakMediumCards(
        userId: Long
    ): Flow<RemotePaginationResponse<WordBankReviewCardDto>>

    /**
     * Same limit and lastId paging as getStrongCards and getMediumCards.
     */
    fun getWeakCards(
        userId: Long,
        limit: Int,
        lastId: Long?
    ): Flow<RemotePaginationResponse<WordBankReviewCardDto>>
}
