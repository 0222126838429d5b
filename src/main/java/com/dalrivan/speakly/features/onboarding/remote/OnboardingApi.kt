/*
 * Declares the Retrofit HTTP contract for onboarding: email and guest signup, password and Google
 * sign-in, linking a guest account, password reset and applying the freemium plan. Each call
 * returns an RxJava Observable of retrofit2.Response rather than of the bare DTO. Non-2xx replies
 * are therefore emitted as Response values instead of stream errors, and callers inspect the
 * status code and error body themselves. Paths without a leading slash resolve under the base
 * URL's path, while the slash-led /api/v4/ paths resolve from the host root.
 */
package com.dalrivan.speakly.features.onboarding.remote

import com.dalrivan.speakly.features.onboarding.remote.dto.ApplyFreemiumResponseDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.AuthResponseDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.GoogleSignInFormDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.GoogleSignInV2FormDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.GoogleSignUpFormDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.GoogleSignUpFormV2DTO
import com.dalrivan.speakly.features.onboarding.remote.dto.GoogleSignUpGuestConnectDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.GoogleSignUpGuestConnectResponseDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.RegistrationFormAsGuest
import com.dalrivan.speakly.features.onboarding.remote.dto.RegistrationFormDTO2
import com.dalrivan.speakly.features.onboarding.remote.dto.RegistrationFormGuestConnectDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.RegistrationGuestConnectResponseDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.SignupAsGuestResponseDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.SignupResponseDTO

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OnboardingApi {

    /**
     * Relative path, so Retrofit appends it to the base URL's own path, whatever prefix that
     * carries.
     */
    @POST("users/signup/")
    fun signup(
            @Body body: RegistrationFormDTO2
    ): Observable<Response<SignupResponseDTO>>

    /**
     * The leading slash makes Retrofit resolve this against the host root and drop any path in the
     * base URL, so /api/v4/ stays fixed whatever the base URL is.
     */
    @POST("/api/v4/users/signup/guest/")
    fun signupAsGuest(
            @Body body: RegistrationFormAsGuest
    ): Observable<Response<SignupAsGuestResponseDTO>>

    /**
     * The credentials go as an application/x-www-form-urlencoded body with the keys username and
     * password, not as JSON.
     */
    @FormUrlEncoded
    @POST("users/signin/")
    fun signIn(
            @Field("username") username: String,
            @Field("password") password: String
    ): Observable<Response<AuthResponseDTO>>

    @POST("users/signin/google/")
    fun googleSignIn(
            @Body body: GoogleSignInFormDTO
    ): Observable<Response<AuthResponseDTO>>

    @POST("users/signup/google/")
    fun googleSignUp(
            @Body body: GoogleSignUpFormDTO
    ): Observable<Response<AuthResponseDTO>>


    /**
     * The v2 Google routes take their own form DTOs but reply with the same AuthResponseDTO as the
     * older routes.
     */
    @POST("users/signup/google/v2/")
    fun googleSignUpV2(
            @Body body: GoogleSignUpFormV2DTO
    ): Observable<Response<AuthResponseDTO>>

    @POST("users/signin/google/v2/")
    fun googleSignInV2(
            @Body body: GoogleSignInV2FormDTO
    ): Observable<Response<AuthResponseDTO>>

    @POST("/api/v4/users/signup/guest/google/v2/")
    fun googleSignUpGuestConnect(
            @Body body: GoogleSignUpGuestConnectDTO
    ): Observable<Response<GoogleSignUpGuestConnectResponseDTO>>

    /**
     * Unlike the other routes here, this path has no trailing slash, and Retrofit sends it exactly
     * as written.
     */
    @POST("/api/v4/users/signup/guest/connect")
    fun signUpGuestConnect(
            @Body body: RegistrationFormGuestConnectDTO
    ): Observable<Response<RegistrationGuestConnectResponseDTO>>

    @FormUrlEncoded
    @POST("users/password/reset/")
    fun sendNewPasswordCode(
            @Field("email") email: String
    ): Observable<Response<Unit>>

    /**
     * The two new-password values go as the separate form fields new_password1 and new_password2,
     * next to code and email.
     */
    @FormUrlEncoded
    @POST("users/password/reset/confirm/")
    fun setNewPassword(
            @Field("code") code: String,
            @Field("email") email: String,
            @Field("new_password1") new_password1: String,
            @Field("new_password2") new_password2: String
    ): Observable<Response<Unit>>

    /**
     * flang is sent as a form field, and Retrofit writes the Long as its decimal string.
     */
    @FormUrlEncoded
    @POST("payment/plans/freemium/me/apply/")
    fun applyFreemium(
            @Field("flang") flang: Long
    ): Observable<Response<ApplyFreemiumResponseDTO>>

}
