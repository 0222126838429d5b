/*
 * A flow of SignupResponseDto values with no upstream flow or data source attached, unlike the
 * guest-connect mapping flow.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnboardingRemoteDataSourceImplRegisterInlinedMapClosure : Flow<SignupResponseDto> {
    override suspend fun collect(collector: FlowCollector<SignupResponseDto>) {
        throw NullPointerException()
    }
}
