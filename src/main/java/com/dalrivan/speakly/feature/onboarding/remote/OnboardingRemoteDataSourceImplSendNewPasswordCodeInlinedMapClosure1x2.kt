/*
 * Adapter collector for the new-password-code flow, sending one Unit downstream for each Response
 * it receives from upstream.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Runs the response through the processor, then emits Unit.
class OnboardingRemoteDataSourceImplSendNewPasswordCodeInlinedMapClosure1x2(
    val downstream: FlowCollector<Unit>,
    val impl: OnboardingRemoteDataSourceImpl,
) : FlowCollector<Response<Unit>> {
    override suspend fun emit(value: Response<Unit>) {
        // The processor's result is discarded; if process throws, the Unit below is never emitted.
        impl.responseProcessor.process(value)
        downstream.emit(Unit)
    }
}
