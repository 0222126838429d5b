/*
 * Declares the Retrofit endpoints for live situations. Each one returns an RxJava Observable of
 * the raw retrofit Response, so a caller can check the status before it unwraps the body. The two
 * list calls return paged results scoped by a flang id: one is bounded by a trigger range, and the
 * other is filtered by unlock and completion values. The same per-id path serves a GET of one
 * situation and a form-encoded POST of a boolean result.
 */
package com.dalrivan.speakly.features.liveSituation.remote

import com.dalrivan.speakly.libraries.speaklyRemote.RemotePaginationResponse
import com.dalrivan.speakly.libraries.speaklyRemote.dto.LiveSituationDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.LiveSituationsDTO
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LiveSituationApi {
    @GET("live-situations/flang/{flang_id}/")
    fun getLiveSituations(
        @Path("flang_id") flangId: Long,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("trigger__gte") triggerGte: Int,
        @Query("trigger__lte") triggerLte: Int
    ): Observable<Response<RemotePaginationResponse<LiveSituationsDTO>>>

    @GET("live-situations/flang/filtered/{flang_id}/")
    fun getLiveSituationsUnlocked(
        @Path("flang_id") flangId: Long,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("is_unlocked") isUnlocked: Boolean,
        @Query("completed") completed: Int
    ): Observable<Response<RemotePaginationResponse<LiveSituationsDTO>>>

    @GET("live-situations/me/{id}/")
    fun getLiveSituation(
        @Path("id") id: Long
    ): Observable<Response<LiveSituationDTO>>

    /**
     * The Authorization header is nullable, and Retrofit leaves out a header whose value is null.
     */
    @FormUrlEncoded
    @POST("live-situations/me/{id}/")
    fun sendLiveSituationResult(
        @Header("Authorization") authHeader: String?,
        @Path("id") id: Long,
        @Field("result") result: Boolean
    ): Observable<Response<Unit>>
}
