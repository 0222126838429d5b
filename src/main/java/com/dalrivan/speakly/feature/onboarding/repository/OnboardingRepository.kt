/*
 * Declares the onboarding data operations: signing in, signing up, connecting a guest account and
 * checking an email. Each returns a Flow of Resource wrapping Unit, so callers collect the stream
 * to learn the outcome and get no result data back.
 */
package com.dalrivan.speakly.feature.onboarding.repository

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.flow.Flow

interface OnboardingRepository {
    fun completeUserSignUp(): Flow<Resource<Unit>>
    fun googleGuestConnect(token: String): Flow<Resource<Unit>>
    fun guestConnect(email: String, password: String, name: String): Flow<Resource<Unit>>
    fun checkEmail(email: String): Flow<Resource<Unit>>
    fun signInWithEmail(email: String, password: String): Flow<Resource<Unit>>
    fun signInWithGoogle(token: String): Flow<Resource<Unit>>
    fun signUpAsGuest(flangId: Long, blangId: Long): Flow<Resource<Unit>>
}
