/*
 * Retrofit endpoints for study screens: journey levels and daily task progress, listening
 * exercises, card counts, live situations, site settings, a language's special symbols, and
 * marking a words milestone popup as read. Each call returns an Observable of a Response.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.api

import com.dalrivan.speakly.libraries.speaklyRemote.RemotePaginationResponse
import com.dalrivan.speakly.libraries.speaklyRemote.dto.CompletedTasksDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.ListeningExerciseDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.ListeningExercisesDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.LiveSituationDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.LiveSituationsDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.SettingsDTO
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StudyApi {
    /**
     * Levels come back as a bare list of integer lists, with no DTO around them.
     */
    @GET("journey/levels/")
    fun getLevels(): Observable<Response<List<List<Int>>>>

    @GET("journey/daily-points/detail/android/")
    fun getCompletedTasks(): Observable<Response<CompletedTasksDTO>>

    @GET("listening-exercises/flang/{flang_id}/")
    fun getListeningExercises(
        @Path("flang_id") flangId: Long
    ): Observable<Response<ListeningExercisesDTO>>

    @GET("listening-exercises/{exercise_id}/")
    fun getListeningExercise(
        @Path("exercise_id") exerciseId: Long
    ): Observable<Response<ListeningExerciseDTO>>

    /**
     * Same path as ReviewModeApi.getFavouriteCardsToReview, but page_size defaults to 1 and items
     * are typed as Any, so Gson builds each item as a map rather than a DTO.
     */
    @GET("cards/favourites/flang/{flang_id}/")
    fun getFavouriteCardsToReview(
        @Path("flang_id") flangId: Long,
        @Query("page_size") size: Int = 1,
    ): Observable<Response<RemotePaginationResponse<Any>>>

    /**
     * Mirrors the favourites call above for the mixed review path, also requesting one item per
     * page by default.
     */
    @GET("review/{flang_id}/mixed/")
    fun getWeakMediumCards(
        @Path("flang_id") flangId: Long,
        @Query("page_size") size: Int = 1,
    ): Observable<Response<RemotePaginationResponse<Any>>>

    @GET("live-situations/{flang_id}/")
    fun getLiveSituations(
        @Path("flang_id") flangId: Long,
    ): Observable<Response<List<LiveSituationsDTO>>>

    /**
     * When this interface is created from RetrofitManager's Retrofit, the body is parsed by the
     * LiveSituationDTO deserializer registered there.
     */
    @GET("live-situations/me/{id}/")
    fun getLiveSituation(
        @Path("id") id: Long,
    ): Observable<Response<LiveSituationDTO>>

    @GET("site-settings/")
    fun getSettings(): Observable<Response<SettingsDTO>>

    /**
     * Symbols arrive as nested string lists with no named fields.
     */
    @GET("study/languages/{id}/special-symbols/")
    fun getSymbols(@Path("id") id: Long): Observable<Response<List<List<String>>>>

    /**
     * POST with no request body; the path carries the popup id and the response content is
     * discarded as Unit.
     */
    @POST("cards/card-notification/mark-read/{id}/")
    fun postWordsMilestonePopupSeen(@Path("id") popupId: Long): Observable<Response<Unit>>

}
