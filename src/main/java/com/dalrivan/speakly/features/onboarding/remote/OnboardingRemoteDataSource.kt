package com.dalrivan.speakly.features.onboarding.remote

import com.dalrivan.speakly.features.onboarding.remote.dto.GoogleSignInV2FormDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.GoogleSignUpGuestConnectDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.RegistrationFormAsGuest
import com.dalrivan.speakly.features.onboarding.remote.dto.RegistrationFormGuestConnectDTO

import io.reactivex.Observable

/**
 * Narrower onboarding contract; results are untyped Observable<*>, so callers must know the
 * concrete type each implementation emits.
 */
interface OnboardingRemoteDataSource {
    fun signupAsGuest(form: RegistrationFormAsGuest): Observable<*>
    fun applyFreemium(flang: Long): Observable<*>
    fun signUpGuestConnect(form: RegistrationFormGuestConnectDTO): Observable<*>
    /**
     * Takes one password, while OnboardingApi.setNewPassword needs two fields; the implementation
     * fills both.
     */
    fun setNewPassword(code: String, email: String, newPassword: String): Observable<*>
    fun googleSignInV2(form: GoogleSignInV2FormDTO): Observable<*>
    fun googleSignUpGuestConnect(form: GoogleSignUpGuestConnectDTO): Observable<*>
    fun sendNewPasswordCode(email: String): Observable<*>
    fun signIn(username: String, password: String): Observable<*>

}
