/*
 * Retrofit GET endpoints for a language's word bank, keyed by the flang_id path segment. Each
 * method returns an Observable of the raw Response, so callers see the HTTP status and the body.
 * The weak, medium, strong and all review lists share one paging and ordering query. Favourites
 * sit under a separate cards path, the chapter variant adds a filter, and the counters call is not
 * paged.
 */
package com.dalrivan.speakly.features.wordbank.remote

import com.dalrivan.speakly.libraries.speaklyRemote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankCounterDto
import com.dalrivan.speakly.libraries.speaklyRemote.dto.wordbank.WordbankReviewCardDTO
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface WordBankApi {

    /**
     * Kotlin fills in omitted defaults at the call site, so a call with only flangId and page
     * still sends page_size=30 and order_by=true.
     */
    @GET("review/{flang_id}/all/")
    fun getAllReviewCards(
        @Path("flang_id") flangId: Long,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int = 30,
        @Query("order_by") orderBy: Boolean = true
    ): Observable<Response<RemotePaginationResponse<WordbankReviewCardDTO>>>

    @GET("review/{flang_id}/weak/")
    fun getReviewCardsWeak(
        @Path("flang_id") flangId: Long,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int = 30,
        @Query("order_by") orderBy: Boolean = true
    ): Observable<Response<RemotePaginationResponse<WordbankReviewCardDTO>>>

    @GET("review/{flang_id}/strong/")
    fun getReviewCardsStrong(
        @Path("flang_id") flangId: Long,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int = 30,
        @Query("order_by") orderBy: Boolean = true
    ): Observable<Response<RemotePaginationResponse<WordbankReviewCardDTO>>>

    @GET("review/{flang_id}/medium/")
    fun getReviewCardsMedium(
        @Path("flang_id") flangId: Long,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int = 30,
        @Query("order_by") orderBy: Boolean = true
    ): Observable<Response<RemotePaginationResponse<WordbankReviewCardDTO>>>

    /**
     * Only page and page_size are sent here, with no order_by.
     */
    @GET("cards/favourites/flang/{flang_id}/")
    fun getFavouriteCards(
        @Path("flang_id") flangId: Long,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int = 30
    ): Observable<Response<RemotePaginationResponse<WordbankReviewCardDTO>>>

    /**
     * This uses the same path as the all list, plus chapter_index. It follows defaulted
     * parameters, so callers must pass it by name to keep the defaults.
     */
    @GET("review/{flang_id}/all/")
    fun getAllReviewCardsWithChapterIndex(
        @Path("flang_id") flangId: Long,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int = 30,
        @Query("order_by") orderBy: Boolean = true,
        @Query("chapter_index") chapterIndex: Int
    ): Observable<Response<RemotePaginationResponse<WordbankReviewCardDTO>>>

    /**
     * The counters call has no page or size query.
     */
    @GET("review/{flang_id}/counters/")
    fun getWordBankCounter(
        @Path("flang_id") flangId: Long
    ): Observable<Response<WordBankCounterDto>>
}
