/*
 * Declares the onboarding operations: registering, logging in, Google sign-in, linking, guest
 * connect, updating accounts, and fetching the user, subscriptions and study progress. Each one
 * returns an RxJava Observable of Resource, so callers subscribe to get the outcome.
 */
package com.dalrivan.speakly.features.onboarding.repository

import com.dalrivan.speakly.features.onboarding.remote.dto.GoogleSignUpGuestConnectDTO
import com.dalrivan.speakly.libraries.speaklyDomain.AuthData
import com.dalrivan.speakly.libraries.speaklyDomain.GoogleSignInV2Data
import com.dalrivan.speakly.libraries.androidUtils.Resource
import io.reactivex.Observable

interface OnboardingRepository {
    /**
     * Each call gives the stream of resources its implementation emits.
     */
    fun register(authData: AuthData): Observable<Resource<Unit>>
    fun getCurrentUser(): Observable<Resource<Unit>>
    fun signInWithGoogleV2(googleSignInV2Data: GoogleSignInV2Data): Observable<Resource<Unit>>
    fun fetchSubscriptions(): Observable<Resource<Unit>>
    fun logIn(authData: AuthData): Observable<Resource<Unit>>
    fun linkAccount(authData: AuthData): Observable<Resource<Unit>>
    /**
     * This is the only operation typed Resource<Any> rather than Resource<Unit>, so callers have
     * to cast its payload themselves.
     */
    fun fetchStudyProgress(): Observable<Resource<Any>>
    fun googleSignUpGuestConnect(dto: GoogleSignUpGuestConnectDTO): Observable<Resource<Unit>>
    fun updateAccount(name: String, authData: AuthData): Observable<Resource<Unit>>
}
