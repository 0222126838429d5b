/*
 * Contract for review-mode network calls keyed by flangId, lessonId or cardId; every method emits
 * Any, so callers must cast the payload to the type they expect.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import io.reactivex.Observable

interface ReviewModeRemoteDataSource {
    fun getReviewCards(flangId: Long, offset: Long, limit: Int): Observable<Any>
    fun getReviewCount(flangId: Long): Observable<Any>
    fun clearReviewQueue(flangId: Long): Observable<Any>
    fun fetchRecallItems(flangId: Long, offset: Long, limit: Int): Observable<Any>
    fun fetchPracticeItems(flangId: Long, offset: Long, limit: Int): Observable<Any>
    fun fetchListeningItems(flangId: Long, offset: Long, limit: Int): Observable<Any>
    fun fetchTranslationItems(flangId: Long, offset: Long, limit: Int): Observable<Any>
    fun getMemorizeItems(flangId: Long, priority: Int): Observable<Any>
    /**
     * answer and timeSpent are plain Ints here; their units and encoding are not set by this
     * contract.
     */
    fun submitReviewAnswer(lessonId: Long, cardId: Long, answer: Int, timeSpent: Int): Observable<Any>
    fun getReviewSummary(flangId: Long): Observable<Any>
    fun processReview(cardId: Long): Observable<Any>
}
