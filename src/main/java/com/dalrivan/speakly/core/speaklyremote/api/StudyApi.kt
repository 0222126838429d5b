/*
 * Declares the Retrofit contract for study content: journey progress, grammar topics, listening
 * exercises, live situations, music recommendations, site settings and language symbols. Retrofit
 * builds the implementation at runtime and resolves each relative path against the base URL of the
 * Retrofit instance that creates it. Every call is a suspend function returning Response. A
 * non-2xx status therefore arrives as a Response the caller must check, not as an exception, while
 * transport failures still throw.
 */
package com.dalrivan.speakly.core.speaklyremote.api

import com.dalrivan.speakly.core.speaklyremote.RemotePaginationResponse
import com.dalrivan.speakly.core.speaklyremote.dto.CompletedTasksDto
import com.dalrivan.speakly.core.speaklyremote.dto.JourneySublevelDto
import com.dalrivan.speakly.core.speaklyremote.dto.ListeningExerciseDto
import com.dalrivan.speakly.core.speaklyremote.dto.ListeningExercisesDto
import com.dalrivan.speakly.core.speaklyremote.dto.LiveSituationDto
import com.dalrivan.speakly.core.speaklyremote.dto.LiveSituationsDto
import com.dalrivan.speakly.core.speaklyremote.dto.MusicRecommendationsDto
import com.dalrivan.speakly.core.speaklyremote.dto.ProcessMusicDto
import com.dalrivan.speakly.core.speaklyremote.dto.SettingsDto
import com.dalrivan.speakly.core.speaklyremote.dto.TopicDto
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface StudyApi {

	@GET("journey/daily-points/detail/android/")
	suspend fun getCompletedTasks(): Response<CompletedTasksDto>

	/**
	 * Sends page_size=1 by default, so the server returns at most one card. The item type is Any,
	 * so only the pagination wrapper is typed for the caller.
	 */
	@GET("cards/favourites/flang/{flang_id}/")
	suspend fun getFavouriteCardsToReview(
		@Path("flang_id") flangId: Long,
		@retrofit2.http.Query("page_size") pageSize: Int = 1
	): Response<RemotePaginationResponse<Any>>

	@GET("study/grammar-rules/translations/{flang_id}/{blang_id}/")
	suspend fun getGrammarTopics(
		@Path("flang_id") flangId: Long,
		@Path("blang_id") blangId: Long
	): Response<List<TopicDto>>

	@GET("journey/{flang_id}/levels/")
	suspend fun getJourneyLevelsWithTests(@Path("flang_id") flangId: Long): Response<List<JourneySublevelDto>>

	@GET("journey/levels/")
	suspend fun getLevels(): Response<List<List<Int>>>

	@GET("listening-exercises/{exercise_id}/")
	suspend fun getListeningExercise(@Path("exercise_id") id: Long): Response<ListeningExerciseDto>

	@GET("listening-exercises/flang/{flang_id}/")
	suspend fun getListeningExercises(@Path("flang_id") flangId: Long): Response<ListeningExercisesDto>

	/**
	 * Shares its path with sendLiveSituationResult. The HTTP method alone decides whether the
	 * situation is read or its result is posted.
	 */
	@GET("live-situations/me/{id}/")
	suspend fun getLiveSituation(@Path("id") id: Long): Response<LiveSituationDto>

	@GET("live-situations/{flang_id}/")
	suspend fun getLiveSituations(@Path("flang_id") flangId: Long): Response<List<LiveSituationsDto>>

	@GET("music-recommendations/{flang_id}/")
	suspend fun getMusicRecommendations(
		@Path("flang_id") flangId: Long
	): Response<MusicRecommendationsDto>

	@GET("site-settings/")
	suspend fun getSettings(): Response<SettingsDto>

	@GET("study/languages/{id}/special-symbols/")
	suspend fun getSymbols(@Path("id") langId: Long): Response<List<List<String>>>

	/**
	 * Uses the same mixed review path as WordBankApi.getWeakMediumCards, but with a one-item page
	 * and untyped items.
	 */
	@GET("review/{flang_id}/mixed/")
	suspend fun getWeakMediumCards(
		@Path("flang_id") flangId: Long,
		@retrofit2.http.Query("page_size") pageSize: Int = 1
	): Response<RemotePaginationResponse<Any>>

	@POST("listening-exercises/{exercise_id}/")
	suspend fun markListeningExerciseCompleted(@Path("exercise_id") id: Long): Response<ListeningExerciseDto>

	@POST("cards/card-notification/mark-read/{id}/")
	suspend fun postWordsMilestonePopupSeen(@Path("id") notificationId: Long): Response<Unit>

	@POST("music-recommendations/{song_id}/process/")
	suspend fun processMusic(@Path("song_id") songId: Long): Response<ProcessMusicDto>

	/**
	 * Sends the result as a form field, with the Boolean written as the text true or false.
	 * Leaving out the argument always reports true.
	 */
	@FormUrlEncoded
	@POST("live-situations/me/{id}/")
	suspend fun sendLiveSituationResult(
		@Path("id") id: Long,
		@Field("result") result: Boolean = true
	): Response<Unit>
}
