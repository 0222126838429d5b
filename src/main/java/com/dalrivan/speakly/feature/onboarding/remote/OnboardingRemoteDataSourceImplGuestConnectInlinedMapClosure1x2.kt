/*
 * Per-value step of the guest-connect mapping: it passes each upstream Response through impl's
 * response processor and emits the result downstream.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class OnboardingRemoteDataSourceImplGuestConnectInlinedMapClosure1x2(
    val downstream: FlowCollector<GuestConnectResponseDto>,
    val impl: OnboardingRemoteDataSourceImpl,
) : FlowCollector<Response<GuestConnectResponseDto>> {
    override suspend fun emit(value: Response<GuestConnectResponseDto>) {
        // If process throws, nothing is emitted and the exception propagates out of upstream's
        // collect.
        downstream.emit(impl.responseProcessor.process(value))
    }
}
