/*
 * Packages one guest-connect request as a suspend block; the form is fixed at construction, so
 * every invocation sends that same form again.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Calls the guest-connect endpoint and emits the raw response.
internal class OnboardingRemoteDataSourceImplGuestConnectClosure(
    val impl: OnboardingRemoteDataSourceImpl,
    val form: GuestConnectFormDto,
) : suspend (FlowCollector<Response<GuestConnectResponseDto>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<GuestConnectResponseDto>>) {
        collector.emit(impl.api.guestConnect(form))
    }
}
