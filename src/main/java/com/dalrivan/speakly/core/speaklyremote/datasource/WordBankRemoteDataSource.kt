package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.Flow

/**
 * Every method returns Flow<*>, so the element type is not fixed here and callers must cast what
 * they collect.
 */
interface WordBankRemoteDataSource {

    /**
     * filter is nullable; null is passed on as is.
     */
    fun getFavouriteCards(
        page: Long,
        pageSize: Int,
        filter: Long?
    ): Flow<*>

    fun getFavouriteCardsCount(
        userId: Long
    ): Flow<*>

    /**
     * cursor is nullable in each paged call below; those calls take page as Int, while this one
     * takes limit as Long.
     */
    fun getAllReviewCards(
        limit: Long,
        page: Int,
        cursor: Long?
    ): Flow<*>

    fun getRecentReviewCards(
        limit: Long
    ): Flow<*>


    fun processReview(
        id: Long
    ): Flow<*>

    fun getStrongCards(
        id: Long,
        page: Int,
        cursor: Long?
    ): Flow<*>

    fun getRandomFavouriteCards(
        id: Long
    ): Flow<*>

    fun getWeakMediumCards(
        id: Long
    ): Flow<*>

    fun getMediumCards(
        id: Long,
        page: Int,
        cursor: Long?
    ): Flow<*>

    fun getAllReviewCardsWithChapter(
        id: Long,
        page: Int,
        chapter: Int,
        cursor: Long?
    ): Flow<*>

    fun getRandomWeakMediumCards(
        id: Long
    ): Flow<*>

    fun getWeakCards(
        id: Long,
        page: Int,
        cursor: Long?
    ): Flow<*>
}
