/*
 * Declares the Retrofit contract for the signed-in user: profile and flags, journey and study
 * progress, streak recovery, referrals, metrics, consents and account deletion. Several methods
 * PATCH the same info/user/me/ resource, each sending only its own fields. Form-encoded methods
 * write each @Field as a form parameter. @Body methods hand their DTO to the converter set on the
 * Retrofit instance. HTTP error statuses come back inside the Response and must be checked there.
 */
package com.dalrivan.speakly.core.speaklyremote.api

import com.dalrivan.speakly.core.speaklyremote.dto.ConsentDto
import com.dalrivan.speakly.core.speaklyremote.dto.DeletionUserDto
import com.dalrivan.speakly.core.speaklyremote.dto.FeatureActivationDto
import com.dalrivan.speakly.core.speaklyremote.dto.FeatureActivationResultDto
import com.dalrivan.speakly.core.speaklyremote.dto.ScreenEventDto
import com.dalrivan.speakly.core.speaklyremote.dto.SelectLevelDto
import com.dalrivan.speakly.core.speaklyremote.dto.StreakRecoveryDto
import com.dalrivan.speakly.core.speaklyremote.dto.StudyProgressDto
import com.dalrivan.speakly.core.speaklyremote.dto.UserDto
import com.dalrivan.speakly.core.speaklyremote.dto.UserFlagsDto
import com.dalrivan.speakly.core.speaklyremote.dto.UserJourneyDto
import com.dalrivan.speakly.core.speaklyremote.dto.UserProfileDto
import com.dalrivan.speakly.core.speaklyremote.dto.UserReferralsDto
import com.dalrivan.speakly.core.speaklyremote.dto.UserStatsDto
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankCounterDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Handles profile, streak, and session level endpoints.
 */
interface UserApi {

	@POST("info/user/feature-activations/")
	suspend fun activateFeature(
		@Body activation: FeatureActivationDto
	): Response<FeatureActivationResultDto>

	@POST("users/me/delete/")
	suspend fun deleteUser(@Body deletionData: DeletionUserDto): Response<Unit>

	/**
	 * The GET and POST share the streak/recover path: this call reads the recovery state, and
	 * recoverStreak triggers recovery without sending a body.
	 */
	@GET("journey/streak/recover/")
	suspend fun getStreakInfo(): Response<StreakRecoveryDto>

	@GET("journey/language-progress/{flang_id}/")
	suspend fun getStudyProgress(@Path("flang_id") flangId: Long): Response<StudyProgressDto>

	@GET("info/user/me/")
	suspend fun getUser(): Response<UserDto>

	@GET("info/user/flags/")
	suspend fun getUserFlags(): Response<UserFlagsDto>

	@GET("journey/progress/{flang_id}/")
	suspend fun getUserJourney(@Path("flang_id") flangId: Long): Response<UserJourneyDto>

	@GET("referrals/invites/me/")
	suspend fun getUserReferrals(): Response<UserReferralsDto>

	@GET("journey/language-progress/statistics/")
	suspend fun getUserStats(): Response<UserStatsDto>

	@GET("review/{flang_id}/counters/")
	suspend fun getWordBankCounter(@Path("flang_id") fLangId: Long): Response<WordBankCounterDto>

	/**
	 * Posts with no body and no parameters. Any response body is discarded as Unit.
	 */
	@POST("metrics/sessions/")
	suspend fun incrementSessionCount(): Response<Unit>

	@POST("metrics/consents/")
	suspend fun postConsents(@Body consentDto: ConsentDto): Response<Unit>

	@POST("journey/screens/")
	suspend fun postScreenEvent(@Body screenEvent: ScreenEventDto): Response<Unit>

	@POST("journey/streak/recover/")
	suspend fun recoverStreak(): Response<Unit>

	@FormUrlEncoded
	@PATCH("info/user/me/")
	suspend fun updateBlang(@Field("blang") blangId: Long): Response<Unit>

	/**
	 * Both flags are always sent together as true or false text. A caller changing only one must
	 * still pass the current value of the other.
	 */
	@FormUrlEncoded
	@PATCH("info/user/me/")
	suspend fun updateCardPreferences(
		@Field("is_writing_cards_disabled") isWritingCardsDisabled: Boolean,
		@Field("is_speaking_cards_disabled") isSpeakingCardsDisabled: Boolean
	): Response<Unit>

	/**
	 * Uses POST rather than PATCH and takes the language from the path. from_next_day is sent as
	 * true or false alongside the point value.
	 */
	@FormUrlEncoded
	@POST("journey/user-motivation/daily-goal/{flang_id}/")
	suspend fun updateDailyGoal(
		@Path("flang_id") flangId: Long,
		@Field("daily_goal") dailyGoalPoints: Int,
		@Field("from_next_day") fromNextDay: Boolean
	): Response<Unit>

	@FormUrlEncoded
	@PATCH("info/user/me/")
	suspend fun updateFlang(@Field("flang") flangId: Long): Response<Unit>

	/**
	 * Retrofit skips a form field whose value is null, so updateLevel(null) posts a form with no
	 * level parameter at all.
	 */
	@FormUrlEncoded
	@POST("journey/level/select/")
	suspend fun updateLevel(@Field("level") level: String?): Response<SelectLevelDto>

	/**
	 * A null ignoreTimezone is likewise left out of the form, leaving only the timezone offset in
	 * the request.
	 */
	@FormUrlEncoded
	@PATCH("info/user/me/")
	suspend fun updateTimezone(
		@Field("timezone") timezoneOffset: Int,
		@Field("ignore_timezone") ignoreTimezone: Boolean?
	): Response<Unit>

	/**
	 * Unlike the other PATCHes to this path, sends the whole UserProfileDto as a request body
	 * through the configured converter instead of as form fields.
	 */
	@PATCH("info/user/me/")
	suspend fun updateUser(@Body profile: UserProfileDto): Response<Unit>
}
