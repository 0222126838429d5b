/*
 * Implements a guest-signup flow body: each time it is invoked it sends the stored form through
 * the data source's API and emits that single response to the collector.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class OnboardingRemoteDataSourceImplSignupAsGuestClosure(
    private val dataSource: OnboardingRemoteDataSourceImpl,
    private val form: RegistrationFormAsGuestDto
) : suspend (FlowCollector<Response<SignupAsGuestResponseDto>>) -> Unit {

    /**
     * The type matches the block that the kotlinx flow builder accepts.
     */
    override suspend fun invoke(collector: FlowCollector<Response<SignupAsGuestResponseDto>>) {
        val response = dataSource.api.signupAsGuest(form)
        collector.emit(response)
    }
}
