package com.dalrivan.speakly.feature.onboarding.remote

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/** Flow block that emits the raw response of the send-new-password-code call. */
internal class OnboardingRemoteDataSourceImplSendNewPasswordCodeClosure(
    private val impl: OnboardingRemoteDataSourceImpl,
    private val email: String
) : suspend (FlowCollector<Response<Unit>>) -> Unit {
    /**
     * Emits the raw response once per collection, whatever its status; checking it is left to
     * downstream collectors.
     */
    override suspend fun invoke(collector: FlowCollector<Response<Unit>>) {
        // The call is made here, so collecting twice sends two requests.
        collector.emit(impl.api.sendNewPasswordCode(email))
    }
}
