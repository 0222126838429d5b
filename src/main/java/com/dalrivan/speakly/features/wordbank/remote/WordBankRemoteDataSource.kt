package com.dalrivan.speakly.features.wordbank.remote

import io.reactivex.Observable

/**
 * Results are untyped Observable<*>; callers must know which shape the processor emits for each
 * call.
 */
interface WordBankRemoteDataSource {
    fun getAllReviewCards(flangId: Long, page: Int): Observable<*>
    fun getReviewCardsWeak(flangId: Long, page: Int): Observable<*>
    fun getReviewCardsStrong(flangId: Long, page: Int): Observable<*>
    fun getReviewCardsMedium(flangId: Long, page: Int): Observable<*>
    fun getFavouriteCards(flangId: Long, page: Int): Observable<*>
    /**
     * Narrows the all-cards list to one chapter index.
     */
    fun getAllReviewCardsWithChapter(flangId: Long, page: Int, chapterIndex: Int): Observable<*>
    fun getWordBankCounter(flangId: Long): Observable<*>
}
