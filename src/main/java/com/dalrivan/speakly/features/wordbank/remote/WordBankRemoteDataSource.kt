/*
 * This is the word bank contract that callers see. The Retrofit Response wrapper is gone, and
 * callers pass only the language id and a page, so page size and ordering are left to the
 * implementation. Paged lists and the counter are separate calls.
 */
package com.dalrivan.speakly.features.wordbank.remote

import com.dalrivan.speakly.core.speaklyremote.dto.WordBankCounterDto
import com.dalrivan.speakly.libraries.speaklyRemote.RemotePaginationResponse
import com.dalrivan.speakly.libraries.speaklyRemote.dto.wordbank.WordbankReviewCardDTO
import io.reactivex.Observable

/**
 * Each call emits the body the processor passes on: a page of review cards, or the counter.
 */
interface WordBankRemoteDataSource {
    fun getAllReviewCards(flangId: Long, page: Int): Observable<RemotePaginationResponse<WordbankReviewCardDTO>>
    fun getReviewCardsWeak(flangId: Long, page: Int): Observable<RemotePaginationResponse<WordbankReviewCardDTO>>
    fun getReviewCardsStrong(flangId: Long, page: Int): Observable<RemotePaginationResponse<WordbankReviewCardDTO>>
    fun getReviewCardsMedium(flangId: Long, page: Int): Observable<RemotePaginationResponse<WordbankReviewCardDTO>>
    fun getFavouriteCards(flangId: Long, page: Int): Observable<RemotePaginationResponse<WordbankReviewCardDTO>>
    /**
     * This is the only list call that narrows the all listing, by chapter index.
     */
    fun getAllReviewCardsWithChapter(flangId: Long, page: Int, chapterIndex: Int): Observable<RemotePaginationResponse<WordbankReviewCardDTO>>
    /**
     * The counter takes no page because the endpoint is not paged.
     */
    fun getWordBankCounter(flangId: Long): Observable<WordBankCounterDto>
}
