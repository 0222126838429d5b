/*
 * Declares the word bank operations: paged card listings filtered by strength, chapter or
 * favourite status, the counter totals, and removal from favourites. Each returns an Observable of
 * Resource, so results and failures reach callers through one stream type. The listings take a
 * page number and yield a Pagination of review cards.
 */
package com.dalrivan.speakly.features.wordbank.repository

import com.dalrivan.speakly.libraries.speaklyDomain.WordBankCounter
import com.dalrivan.speakly.libraries.speaklyDomain.WordBankReviewCard
import com.dalrivan.speakly.libraries.speaklyDomain.pagination.Pagination
import com.dalrivan.speakly.libraries.androidUtils.Resource
import io.reactivex.Observable

interface WordBankRepository {

    fun getAllReviewCards(
        page: Int
    ): Observable<Resource<Pagination<WordBankReviewCard>>>

    fun getReviewCardsMedium(
        page: Int
    ): Observable<Resource<Pagination<WordBankReviewCard>>>

    fun getAllReviewCardsWithChapter(
        chapter: Int, page: Int
    ): Observable<Resource<Pagination<WordBankReviewCard>>>

    fun getReviewCardsStrong(
        page: Int
    ): Observable<Resource<Pagination<WordBankReviewCard>>>

    fun getReviewCardsWeak(
        page: Int
    ): Observable<Resource<Pagination<WordBankReviewCard>>>

    fun getWordBankCounter(): Observable<Resource<WordBankCounter>>

    fun getFavouriteCards(page: Int): Observable<Resource<Pagination<WordBankReviewCard>>>

    /**
     * Takes only a card id, with no page or language.
     */
    fun removeFromFavourite(id: Long): Observable<Resource<Unit>>

}
