/*
 * Retrofit endpoints for review mode: fetching memorize items for a chapter, reporting a card as
 * processed, and paging through cards by strength, favourites or a random mix. Each method returns
 * an Observable of a Response, so HTTP error statuses arrive as non-success responses rather than
 * as stream errors. The paged methods share one shape: a flang path id, a card id lower bound, a
 * page number, a page size defaulting to 30 and an order flag defaulting to true, which Retrofit
 * sends as the text true.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.api

import com.dalrivan.speakly.libraries.speaklyRemote.RemotePaginationResponse
import com.dalrivan.speakly.libraries.speaklyRemote.dto.ProcessReviewCardsDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.ReviewModeMemorizeItemDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.ReviewModeMemorizeItemsDTO
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReviewModeApi {
    /**
     * Both ids fill path segments, and the result is the unpaged memorize item container.
     */
    @GET("review/{flang_id}/{chapter_index}/")
    fun getMemorizeItems(
        @Path("flang_id") flangId: Long,
        @Path("chapter_index") chapterIndex: Int
    ): Observable<Response<ReviewModeMemorizeItemsDTO>>

    /**
     * This overload omits the chapter index and posts to the shorter path; the next one adds
     * chapter_index as a second path segment.
     */
    @POST("review/{card_id}/process/")
    fun processReview(
        @Path("card_id") cardId: Long
    ): Observable<Response<ProcessReviewCardsDTO>>

    @POST("review/{card_id}/{chapter_index}/process/")
    fun processReview(
        @Path("card_id") cardId: Long,
        @Path("chapter_index") chapterIndex: Int
    ): Observable<Response<ProcessReviewCardsDTO>>

    /**
     * Uses the same path as getAllReviewCards and adds a chapter_index query. Because chapterIndex
     * follows defaulted parameters, Kotlin callers who keep the defaults must pass it by name.
     */
    @GET("review/{flang_id}/all/")
    fun getAllReviewCardsWithChapterIndex(
        @Path("flang_id") flangId: Long,
        @Query("card_id__gte") cardIdGreaterThanOrEqual: Long,
        @Query("page") page: Int,
        @Query("page_size") size: Int = 30,
        @Query("order_by") originalFlangOrder: Boolean = true,
        @Query("chapter_index") chapterIndex: Int
    ): Observable<Response<RemotePaginationResponse<ReviewModeMemorizeItemDTO>>>

    /**
     * Example: flangId 5, lower bound 100 and page 2 with the defaults request
     * review/5/strong/?card_id__gte=100&page=2&page_size=30&order_by=true.
     */
    @GET("review/{flang_id}/strong/")
    fun getReviewCardsStrong(
        @Path("flang_id") flangId: Long,
        @Query("card_id__gte") cardIdGreaterThanOrEqual: Long,
        @Query("page") page: Int,
        @Query("page_size") size: Int = 30,
        @Query("order_by") originalFlangOrder: Boolean = true
    ): Observable<Response<RemotePaginationResponse<ReviewModeMemorizeItemDTO>>>

    /**
     * Same query shape as getReviewCardsStrong; only the strength segment of the path differs.
     */
    @GET("review/{flang_id}/medium/")
    fun getReviewCardsMedium(
        @Path("flang_id") flangId: Long,
        @Query("card_id__gte") cardIdGreaterThanOrEqual: Long,
        @Query("page") page: Int,
        @Query("page_size") size: Int = 30,
        @Query("order_by") originalFlangOrder: Boolean = true
    ): Observable<Response<RemotePaginationResponse<ReviewModeMemorizeItemDTO>>>

    @GET("review/{flang_id}/weak/")
    fun getReviewCardsWeak(
        @Path("flang_id") flangId: Long,
        @Query("card_id__gte") cardIdGreaterThanOrEqual: Long,
        @Query("page") page: Int,
        @Query("page_size") size: Int = 30,
        @Query("order_by") originalFlangOrder: Boolean = true
    ): Observable<Response<RemotePaginationResponse<ReviewModeMemorizeItemDTO>>>

    @GET("review/{flang_id}/all/")
    fun getAllReviewCards(
        @Path("flang_id") flangId: Long,
        @Query("card_id__gte") cardIdGreaterThanOrEqual: Long,
        @Query("page") page: Int,
        @Query("page_size") size: Int = 30,
        @Query("order_by") originalFlangOrder: Boolean = true
    ): Observable<Response<RemotePaginationResponse<ReviewModeMemorizeItemDTO>>>

    /**
     * Paged like the review lists but sends no order flag.
     */
    @GET("cards/favourites/flang/{flang_id}/")
    fun getFavouriteCards(
        @Path("flang_id") flangId: Long,
        @Query("card_id__gte") cardIdGreaterThanOrEqual: Long,
        @Query("page") page: Int,
        @Query("page_size") size: Int = 30
    ): Observable<Response<RemotePaginationResponse<ReviewModeMemorizeItemDTO>>>

    /**
     * Shares its path with getFavouriteCards, but sends only a required size and random flag
     * instead of a lower bound and page.
     */
    @GET("cards/favourites/flang/{flang_id}/")
    fun getFavouriteCardsToReview(
        @Path("flang_id") flangId: Long,
        @Query("page_size") size: Int,
        @Query("random") random: Boolean
    ): Observable<Response<RemotePaginationResponse<ReviewModeMemorizeItemDTO>>>

    /**
     * Unlike the other paths, this one has no trailing slash, so the request URL ends in /all.
     */
    @GET("review/{flang_id}/all")
    fun getRecentCardsToReview(
        @Path("flang_id") flangId: Long,
        @Query("page_size") size: Int,
        @Query("order_by") originalFlangOrder: Boolean = true
    ): Observable<Response<RemotePaginationResponse<ReviewModeMemorizeItemDTO>>>

    /**
     * No paging here: size and random are both required. StudyApi declares the same path with a
     * size default of 1 and no random flag.
     */
    @GET("review/{flang_id}/mixed/")
    fun getWeakMediumCards(
        @Path("flang_id") flangId: Long,
        @Query("page_size") size: Int,
        @Query("random") random: Boolean
    ): Observable<Response<RemotePaginationResponse<ReviewModeMemorizeItemDTO>>>
}
