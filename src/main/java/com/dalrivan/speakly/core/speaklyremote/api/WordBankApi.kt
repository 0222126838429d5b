/*
 * Declares the Retrofit contract for word bank review cards: the all, strong, medium, weak and
 * mixed review lists, favourites, and processing of one reviewed card. The paged list calls share
 * one shape. Each takes flang_id in the path and a page number, with page_size defaulting to 30
 * and order_by to true, plus an optional card_id__gte lower bound. All of them parse into a
 * RemotePaginationResponse of WordBankReviewCardDto. The sampling calls take no page number and
 * default to 10 items.
 */
package com.dalrivan.speakly.core.speaklyremote.api

import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.ProcessReviewDto
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankReviewCardDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Handles word bank review card requests.
 */
interface WordBankApi {

	/**
	 * card_id__gte defaults to null, and Retrofit drops null query parameters, so the filter is
	 * sent only when a card id is given. For example, page=2 with all defaults yields
	 * ?page=2&page_size=30&order_by=true.
	 */
	@GET("review/{flang_id}/all/")
	suspend fun getAllReviewCards(
		@Path("flang_id") flangId: Long,
		@retrofit2.http.Query("page") page: Int,
		@retrofit2.http.Query("page_size") pageSize: Int = 30,
		@retrofit2.http.Query("order_by") orderBy: Boolean = true,
		@retrofit2.http.Query("card_id__gte") cardIdGte: Long? = null
	): Response<RemotePaginationResponse<WordBankReviewCardDto>>

	/**
	 * Calls the same endpoint as getAllReviewCards plus a required chapter_index. Because it sits
	 * after defaulted parameters, callers must either pass it by name or also supply pageSize and
	 * orderBy.
	 */
	@GET("review/{flang_id}/all/")
	suspend fun getAllReviewCardsWithChapter(
		@Path("flang_id") flangId: Long,
		@retrofit2.http.Query("page") page: Int,
		@retrofit2.http.Query("page_size") pageSize: Int = 30,
		@retrofit2.http.Query("order_by") orderBy: Boolean = true,
		@retrofit2.http.Query("chapter_index") chapterIndex: Int,
		@retrofit2.http.Query("card_id__gte") cardIdGte: Long? = null
	): Response<RemotePaginationResponse<WordBankReviewCardDto>>

	@GET("cards/favourites/flang/{flang_id}/")
	suspend fun getFavouriteCards(
		@Path("flang_id") flangId: Long,
		@retrofit2.http.Query("page") page: Int,
		@retrofit2.http.Query("page_size") pageSize: Int = 30,
		@retrofit2.http.Query("card_id__gte") cardIdGte: Long? = null
	): Response<RemotePaginationResponse<WordBankReviewCardDto>>

	@GET("review/{flang_id}/medium/")
	suspend fun getMediumCards(
		@Path("flang_id") flangId: Long,
		@retrofit2.http.Query("page") page: Int,
		@retrofit2.http.Query("page_size") pageSize: Int = 30,
		@retrofit2.http.Query("order_by") orderBy: Boolean = true,
		@retrofit2.http.Query("card_id__gte") cardIdGte: Long? = null
	): Response<RemotePaginationResponse<WordBankReviewCardDto>>

	/**
	 * Uses the same path as getFavouriteCards but sends random=true and no page parameter, so the
	 * request does not name a page.
	 */
	@GET("cards/favourites/flang/{flang_id}/")
	suspend fun getRandomFavouriteCards(
		@Path("flang_id") flangId: Long,
		@retrofit2.http.Query("page_size") pageSize: Int = 10,
		@retrofit2.http.Query("random") random: Boolean = true
	): Response<RemotePaginationResponse<WordBankReviewCardDto>>

	@GET("review/{flang_id}/all")
	suspend fun getRecentReviewCards(
		@Path("flang_id") flangId: Long,
		@retrofit2.http.Query("page_size") pageSize: Int = 10,
		@retrofit2.http.Query("order_by") orderBy: Boolean = true
	): Response<RemotePaginationResponse<WordBankReviewCardDto>>

	@GET("review/{flang_id}/strong/")
	suspend fun getStrongCards(
		@Path("flang_id") flangId: Long,
		@retrofit2.http.Query("page") page: Int,
		@retrofit2.http.Query("page_size") pageSize: Int = 30,
		@retrofit2.http.Query("order_by") orderBy: Boolean = true,
		@retrofit2.http.Query("card_id__gte") cardIdGte: Long? = null
	): Response<RemotePaginationResponse<WordBankReviewCardDto>>

	@GET("review/{flang_id}/weak/")
	suspend fun getWeakCards(
		@Path("flang_id") flangId: Long,
		@retrofit2.http.Query("page") page: Int,
		@retrofit2.http.Query("page_size") pageSize: Int = 30,
		@retrofit2.http.Query("order_by") orderBy: Boolean = true,
		@retrofit2.http.Query("card_id__gte") cardIdGte: Long? = null
	): Response<RemotePaginationResponse<WordBankReviewCardDto>>

	/**
	 * random is null by default and is then left out of the query. It is sent only when the caller
	 * sets it.
	 */
	@GET("review/{flang_id}/mixed/")
	suspend fun getWeakMediumCards(
		@Path("flang_id") flangId: Long,
		@retrofit2.http.Query("page_size") pageSize: Int = 10,
		@retrofit2.http.Query("random") random: Boolean? = null
	): Response<RemotePaginationResponse<WordBankReviewCardDto>>

	/**
	 * The card id goes in the path and no body is sent. The outcome is parsed into
	 * ProcessReviewDto.
	 */
	@POST("review/{card_id}/process/")
	suspend fun processReview(@Path("card_id") cardId: Long): Response<ProcessReviewDto>
}
