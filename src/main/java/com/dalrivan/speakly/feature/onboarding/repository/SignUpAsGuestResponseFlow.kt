/*
 * Turns a flow of guest sign-up responses into Unit signals, one per saved response; the saves
 * happen only during collection.
 */
package com.dalrivan.speakly.feature.onboarding.repository

import com.dalrivan.speakly.feature.onboarding.remote.SignupAsGuestResponseDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SignUpAsGuestResponseFlow(
    val upstream: Flow<SignupAsGuestResponseDto>,
    val repository: OnboardingRepositoryImpl
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(SignUpAsGuestResponseCollector(repository, collector))
    }
}
