/*
 * Retrofit declarations for the onboarding network calls: guest signup and guest-to-account
 * connection (plain and Google), email/password and Google sign-up and sign-in, password reset,
 * and applying the freemium plan. Each method suspends and returns a Retrofit Response, so HTTP
 * error statuses come back as values that callers must check instead of being thrown.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import com.dalrivan.speakly.core.speaklyremote.dto.ApplyFreemiumResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.GoogleSignInFormDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface OnboardingApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL; the guest routes all do this, while the routes without a slash are
     * appended to the base URL.
     */
    @POST("/api/v4/users/signup/guest/google/v2/")
    suspend fun googleGuestConnect(
        @Body form: GoogleGuestConnectFormDto
    ): Response<GoogleGuestConnectResponseDto>

    @POST("/api/v4/users/signup/guest/connect")
    suspend fun guestConnect(
        @Body form: GuestConnectFormDto
    ): Response<GuestConnectResponseDto>


    @POST("/api/v4/users/signup/guest/")
    suspend fun signupAsGuest(
        @Body registrationForm: RegistrationFormAsGuestDto
    ): Response<SignupAsGuestResponseDto>

    /**
     * Unlike the password-reset and freemium calls, this and the other sign-up and sign-in calls
     * send the fixed X-Speakly-Anonymous header.
     */
    @POST("users/signup/")
    @Headers("X-Speakly-Anonymous: true")
    suspend fun signup(
        @Body registrationForm: RegistrationFormDto2
    ): Response<SignupResponseDto>

    /**
     * The fields go out as a form-encoded body, and Retrofit leaves out a null communityToken
     * entirely rather than sending an empty field.
     */
    @FormUrlEncoded
    @POST("users/signin/")
    @Headers("X-Speakly-Anonymous: true")
    suspend fun signIn(
        @Field("username") email: String,
        @Field("password") password: String,
        @Field("community_token") communityToken: String?,
    ): Response<AuthResponseDto>


    @FormUrlEncoded
    @POST("users/password/reset/")
    suspend fun sendNewPasswordCode(
        @Field("email") email: String
    ): Response<Unit>

    @FormUrlEncoded
    @POST("users/password/reset/confirm/")
    suspend fun setNewPassword(
        @Field("code") code: String,
        @Field("email") email: String,
        @Field("new_password1") password: String,
        @Field("new_password2") passwordConfirmation: String
    ): Response<Unit>

    /**
     * The nullable body type means a successful response may carry no body, so callers must handle
     * null.
     */
    @POST("users/signup/google/")
    @Headers("X-Speakly-Anonymous: true")
    suspend fun googleSignUp(
        @Body googleSignUpForm: GoogleSignUpFormDto
    ): Response<AuthResponseDto?>

    @POST("users/signin/google/v2/")
    @Headers("X-Speakly-Anonymous: true")
    suspend fun googleSignIn(
        @Body googleSignInForm: GoogleSignInFormDto
    ): Response<AuthResponseDto>

    @FormUrlEncoded
    @POST("payment/plans/freemium/me/apply/")
    suspend fun applyFreemium(@Field("flang") flangId: Long): Response<ApplyFreemiumResponseDto>
}
