/*
 * Declares the onboarding calls that callers depend on, a subset of OnboardingApi with the
 * retrofit2.Response wrapper removed from each result. An implementation has to turn each HTTP
 * reply into a bare DTO or Unit stream, so status and error-body handling lives there rather than
 * in callers.
 */
package com.dalrivan.speakly.features.onboarding.remote

import com.dalrivan.speakly.features.onboarding.remote.dto.ApplyFreemiumResponseDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.AuthResponseDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.GoogleSignInV2FormDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.GoogleSignUpGuestConnectResponseDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.GoogleSignUpGuestConnectDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.RegistrationFormAsGuest
import com.dalrivan.speakly.features.onboarding.remote.dto.RegistrationFormGuestConnectDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.RegistrationGuestConnectResponseDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.SignupAsGuestResponseDTO

import io.reactivex.Observable

/**
 * Narrower onboarding contract; each call declares the answer its implementation emits.
 */
interface OnboardingRemoteDataSource {
    fun signupAsGuest(form: RegistrationFormAsGuest): Observable<SignupAsGuestResponseDTO>
    fun applyFreemium(flang: Long): Observable<ApplyFreemiumResponseDTO>
    fun signUpGuestConnect(form: RegistrationFormGuestConnectDTO): Observable<RegistrationGuestConnectResponseDTO>
    /**
     * Takes a single newPassword where OnboardingApi.setNewPassword needs new_password1 and
     * new_password2, so an implementation has only this one value to fill both fields.
     */
    fun setNewPassword(code: String, email: String, newPassword: String): Observable<Unit>
    fun googleSignInV2(form: GoogleSignInV2FormDTO): Observable<AuthResponseDTO>
    fun googleSignUpGuestConnect(form: GoogleSignUpGuestConnectDTO): Observable<GoogleSignUpGuestConnectResponseDTO>
    /**
     * Unit means subscribers get no payload and learn only whether the call completed or failed.
     */
    fun sendNewPasswordCode(email: String): Observable<Unit>
    fun signIn(username: String, password: String): Observable<AuthResponseDTO>

}
