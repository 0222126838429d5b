package com.dalrivan.speakly.features.onboarding.repository

import com.dalrivan.speakly.features.onboarding.remote.dto.GoogleSignUpGuestConnectDTO
import com.dalrivan.speakly.libraries.speaklyDomain.AuthData
import com.dalrivan.speakly.libraries.speaklyDomain.GoogleSignInV2Data
import io.reactivex.Observable

interface OnboardingRepository {
    /**
     * Results are untyped Observables; callers cast the emitted value themselves.
     */
    fun register(authData: AuthData): Observable<*>
    fun getCurrentUser(): Observable<*>
    fun signInWithGoogleV2(googleSignInV2Data: GoogleSignInV2Data): Observable<*>
    fun fetchSubscriptions(): Observable<*>
    /**
     * Unlike the other calls, this may return null, so callers must check before subscribing.
     */
    fun logIn(authData: AuthData): Observable<*>?
    fun linkAccount(authData: AuthData): Observable<*>
    fun fetchStudyProgress(): Observable<*>
    fun googleSignUpGuestConnect(dto: GoogleSignUpGuestConnectDTO): Observable<*>
    fun updateAccount(name: String, authData: AuthData): Observable<*>
}
