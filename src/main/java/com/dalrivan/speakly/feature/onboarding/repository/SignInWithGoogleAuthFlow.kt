/*
 * Wraps an auth response flow so that each response's token is stored as it passes through;
 * nothing runs until collect is called.
 */
package com.dalrivan.speakly.feature.onboarding.repository

import com.dalrivan.speakly.feature.onboarding.remote.AuthResponseDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SignInWithGoogleAuthFlow(
    val upstream: Flow<AuthResponseDto>,
    val repository: OnboardingRepositoryImpl
) : Flow<AuthResponseDto> {
    override suspend fun collect(collector: FlowCollector<AuthResponseDto>) {
        upstream.collect(SignInWithGoogleAuthCollector(repository, collector))
    }
}
