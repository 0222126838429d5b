package com.dalrivan.speakly.core.speaklyrepository.wordbank

import kotlinx.coroutines.flow.Flow

/**
 * Every method takes a flangId and returns an untyped Flow, so callers must know the element type.
 */
interface WordBankRepository {

    fun observeWordBankStats(flangId: Long): Flow<*>

    fun observeReviewSummary(flangId: Long): Flow<*>

    fun observeReviewCount(flangId: Long): Flow<*>

    fun fetchWordBankPage(flangId: Long, page: Int, cursorId: Long?): Flow<*>

    fun fetchFavoriteCardPage(flangId: Long, page: Int, cursorId: Long?): Flow<*>

    fun observeDueCards(flangId: Long): Flow<*>

    fun fetchStrongCardPage(flangId: Long, page: Int, cursorId: Long?): Flow<*>

    fun observeLearnedCards(flangId: Long): Flow<*>

    fun observeFavoriteCards(flangId: Long): Flow<*>

    fun fetchMediumCardPage(flangId: Long, page: Int, cursorId: Long?): Flow<*>

    fun observeWordBank(flangId: Long): Flow<*>

    /**
     * Only this page fetch takes an explicit pageSize; the other page fetches use page and an
     * optional cursorId.
     */
    fun fetchReviewCardPage(flangId: Long, page: Int, pageSize: Int, cursorId: Long?): Flow<*>

    fun observeReviewCards(flangId: Long): Flow<*>

    fun fetchWeakCardPage(flangId: Long, page: Int, cursorId: Long?): Flow<*>
}
