/*
 * Declares the Retrofit endpoints for user account, journey, streak, referral and review-counter
 * data. Every method returns an Observable wrapping a Retrofit Response, so HTTP error statuses
 * reach subscribers as values whose status callers must check, not as stream errors. The
 * info/user/me/ resource is read with GET and changed through several PATCH methods, each sending
 * only its own fields.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.api

import com.dalrivan.speakly.libraries.speaklyRemote.dto.DeletionUserDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.SelectLevelDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.StreakRecoveryDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.StudyProgressDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserFlagsDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserJourneyDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserProfileDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserReferralsDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserStatsDTO
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankCounterDto
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface UserApi {

    @GET("info/user/me/")
    fun getUser(): Observable<Response<UserDTO>>

    @GET("journey/streak/recover/")
    fun getStreakInfo(): Observable<Response<StreakRecoveryDTO>>

    @GET("info/user/flags/")
    fun getUserFlags(): Observable<Response<UserFlagsDTO>>

    @POST("metrics/sessions/")
    fun incrementSessionCount(): Observable<Response<Unit>>

    @POST("journey/streak/recover/")
    fun recoverStreak(): Observable<Response<Unit>>

    /**
     * Sends the whole profile object as a converted request body, unlike the form-encoded PATCH
     * calls below that carry one or two fields.
     */
    @PATCH("info/user/me/")
    fun updateUser(@Body userProfile: UserProfileDTO): Observable<Response<Unit>>

    /**
     * Form encoding puts only the blang field in the body; updateFlang below is the same call for
     * flang.
     */
    @FormUrlEncoded
    @PATCH("info/user/me/")
    fun updateBlang(@Field("blang") blang: Long): Observable<Response<Unit>>

    @FormUrlEncoded
    @PATCH("info/user/me/")
    fun updateFlang(@Field("flang") flang: Long): Observable<Response<Unit>>

    /**
     * Both flags are non-null, so both are always sent and a caller changing one must still supply
     * a value for the other.
     */
    @FormUrlEncoded
    @PATCH("info/user/me/")
    fun updateCardPreferences(
        @Field("is_writing_cards_disabled") writingDisabled: Boolean,
        @Field("is_speaking_cards_disabled") speakingDisabled: Boolean,
    ): Observable<Response<Unit>>

    /**
     * A null ignoreTimezone is left out of the form body, so only timezone is sent.
     */
    @FormUrlEncoded
    @PATCH("info/user/me/")
    fun updateTimezone(
        @Field("timezone") timezone: Int,
        @Field("ignore_timezone") ignoreTimezone: Boolean?,
    ): Observable<Response<Unit>>

    @POST("users/me/delete/")
    fun deleteUser(@Body deletionUserDTO: DeletionUserDTO): Observable<Response<Unit>>

    @FormUrlEncoded
    @POST("journey/user-motivation/daily-goal/{flang_id}/")
    fun updateDailyGoal(
        @Path("flang_id") flangId: Long,
        @Field("daily_goal") dailyGoal: Int,
        @Field("from_next_day") fromNextDay: Boolean,
    ): Observable<Response<Unit>>

    @GET("journey/progress/{flang_id}/")
    fun getUserJourney(@Path("flang_id") flangId: Long): Observable<Response<UserJourneyDTO>>

    @GET("journey/language-progress/{flang_id}/")
    fun getStudyProgress(@Path("flang_id") flangId: Long): Observable<Response<StudyProgressDTO>>

    @GET("journey/language-progress/statistics/")
    fun getUserStats(): Observable<Response<UserStatsDTO>>

    @GET("referrals/invites/me/")
    fun getUserReferrals(): Observable<Response<UserReferralsDTO>>

    /**
     * A null level is omitted, so the POST carries no fields; unlike the other updates this
     * returns a parsed SelectLevelDTO.
     */
    @FormUrlEncoded
    @POST("journey/level/select/")
    fun updateLevel(@Field("level") level: String?): Observable<Response<SelectLevelDTO>>

    @GET("review/{flang_id}/counters/")
    fun getWordBankCounter(@Path("flang_id") flangId: Long): Observable<Response<WordBankCounterDto>>
}
