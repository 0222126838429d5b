/*
 * Declares onboarding requests as flows that emit response bodies, built on the same DTOs as
 * OnboardingApi; plain signup and googleSignUp have no operation here.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import com.dalrivan.speakly.core.speaklyremote.dto.ApplyFreemiumResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.GoogleSignInFormDto
import kotlinx.coroutines.flow.Flow

interface OnboardingRemoteDataSource {
    /**
     * The parameter here is deviceId, whereas OnboardingApi.signIn takes a communityToken; both
     * are nullable.
     */
    fun signIn(username: String, password: String, deviceId: String?): Flow<AuthResponseDto>
    fun signupAsGuest(form: RegistrationFormAsGuestDto): Flow<SignupAsGuestResponseDto>
    fun guestConnect(form: GuestConnectFormDto): Flow<GuestConnectResponseDto>
    fun googleGuestConnect(form: GoogleGuestConnectFormDto): Flow<GoogleGuestConnectResponseDto>
    fun googleSignIn(form: GoogleSignInFormDto): Flow<AuthResponseDto>
    fun sendNewPasswordCode(email: String): Flow<Unit>
    fun setNewPassword(code: String, email: String, password: String, confirmPassword: String): Flow<Unit>
    /**
     * Takes a userId, while OnboardingApi.applyFreemium sends its Long as the flang form field.
     */
    fun applyFreemium(userId: Long): Flow<ApplyFreemiumResponseDto>
}
