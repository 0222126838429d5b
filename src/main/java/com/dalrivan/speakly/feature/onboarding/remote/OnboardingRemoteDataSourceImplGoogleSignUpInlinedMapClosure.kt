/*
 * A flow of Google sign-up auth responses with no upstream flow or data source attached, unlike
 * the guest-connect mapping flow.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnboardingRemoteDataSourceImplGoogleSignUpInlinedMapClosure : Flow<AuthResponseDto> {
    override suspend fun collect(collector: FlowCollector<AuthResponseDto>) {
        throw NullPointerException()
    }
}
