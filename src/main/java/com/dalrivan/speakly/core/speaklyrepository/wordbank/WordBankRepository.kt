package com.dalrivan.speakly.core.speaklyrepository.wordbank

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.Pagination
import com.dalrivan.speakly.core.speaklymodel.ProcessReviewResult
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import kotlinx.coroutines.flow.Flow

/**
 * Every method takes a language (or card) id and returns a flow of resources; the card queries give
 * one page of review cards each.
 */
interface WordBankRepository {

    fun removeFromFavourite(wordId: Long): Flow<Resource<Any?>>

    fun addToFavourite(wordId: Long): Flow<Resource<Any?>>

    fun getRecentReviewCards(languageId: Long): Flow<Resource<Pagination<WordBankReviewCard>>>

    fun getFavouriteCards(languageId: Long, page: Int, chapter: Long?): Flow<Resource<Pagination<WordBankReviewCard>>>

    fun getAllReviewCards(languageId: Long, page: Int, chapter: Long?): Flow<Resource<Pagination<WordBankReviewCard>>>

    fun getFavouriteCardsCount(languageId: Long): Flow<Resource<Pagination<WordBankReviewCard>>>

    fun getStrongCards(languageId: Long, page: Int, chapter: Long?): Flow<Resource<Pagination<WordBankReviewCard>>>

    fun getRandomFavouriteCards(languageId: Long): Flow<Resource<Pagination<WordBankReviewCard>>>

    fun getWeakMediumCards(languageId: Long): Flow<Resource<Pagination<WordBankReviewCard>>>

    fun getMediumCards(languageId: Long, page: Int, chapter: Long?): Flow<Resource<Pagination<WordBankReviewCard>>>

    fun processReview(languageId: Long): Flow<Resource<ProcessReviewResult>>

    /**
     * Only this page fetch takes a third number (the chapter index); the other page fetches use page
     * and an optional cursor.
     */
    fun getAllReviewCardsWithChapter(languageId: Long, page: Int, size: Int, chapter: Long?): Flow<Resource<Pagination<WordBankReviewCard>>>

    fun getRandomWeakMediumCards(languageId: Long): Flow<Resource<Pagination<WordBankReviewCard>>>

    fun getWeakCards(languageId: Long, page: Int, chapter: Long?): Flow<Resource<Pagination<WordBankReviewCard>>>
}
