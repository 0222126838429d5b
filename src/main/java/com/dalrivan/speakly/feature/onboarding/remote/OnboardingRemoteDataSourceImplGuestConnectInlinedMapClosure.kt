/*
 * Turns a flow of raw guest-connect responses into a flow of GuestConnectResponseDto by routing
 * every upstream value through the 1x2 adapter.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Maps each guest-connect response through the response processor.
class OnboardingRemoteDataSourceImplGuestConnectInlinedMapClosure(
    val upstream: Flow<Response<GuestConnectResponseDto>>,
    val impl: OnboardingRemoteDataSourceImpl,
) : Flow<GuestConnectResponseDto> {
    override suspend fun collect(collector: FlowCollector<GuestConnectResponseDto>) {
        // Nothing runs until collect is called, and each call collects upstream again from the
        // start.
        upstream.collect(OnboardingRemoteDataSourceImplGuestConnectInlinedMapClosure1x2(collector, impl))
    }
}
