/*
 * Presents a guest-connect response flow as a Flow<String>: collecting it subscribes to the source
 * through GuestConnectMapCollector, so each response is saved and then reported as the fixed token
 * passed in here.
 */
package com.dalrivan.speakly.feature.onboarding.repository

import com.dalrivan.speakly.feature.onboarding.remote.GuestConnectResponseDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnboardingRepositoryImplGuestConnectInvokeSuspendInlinedMapClosure2x1(
    private val source: Flow<GuestConnectResponseDto>,
    private val impl: OnboardingRepositoryImpl,
    private val token: String
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(GuestConnectMapCollector(collector, impl, token))
    }
}
