/*
 * Declares the review-mode data operations. Every method returns an Observable with a star type
 * argument, so callers get untyped items and must cast them.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.reviewMode

import com.dalrivan.speakly.libraries.speaklyDomain.ReviewWhichWords

import io.reactivex.Observable

interface ReviewModeRepository {
    fun fetchReviewWords(wich: ReviewWhichWords): Observable<*>
    fun fetchReviewQuestions(wich: ReviewWhichWords, stage: Long, skip: Int, take: Int): Observable<*>
    /**
     * Unlike fetchReviewQuestions, this takes no take count and no word filter.
     */
    fun fetchReviewPage(skip: Int, reset: Boolean): Observable<*>
    fun processReview(stageId: Long): Observable<*>
    fun getReviewSummary(): Observable<*>
    fun removeFromFavourite(wordId: Long): Observable<*>
    fun addToFavourite(wordId: Long): Observable<*>
}
