/*
 * Converts each raw guest-signup response into SignupAsGuestResponseDto through the data source's
 * response processor and passes it straight downstream.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SignupAsGuestFlowCollector(
    private val downstream: FlowCollector<SignupAsGuestResponseDto>,
    private val dataSource: OnboardingRemoteDataSourceImpl
) : FlowCollector<Response<SignupAsGuestResponseDto>> {
    override suspend fun emit(value: Response<SignupAsGuestResponseDto>) {
        // No emission occurs if processing throws.
        downstream.emit(dataSource.responseProcessor.process(value))
    }
}
