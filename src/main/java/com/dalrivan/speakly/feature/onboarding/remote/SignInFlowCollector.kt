/*
 * Forwards each sign-in response's processed result downstream, so collectors see AuthResponseDto
 * instead of Response.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SignInFlowCollector(
    private val downstream: FlowCollector<AuthResponseDto>,
    private val dataSource: OnboardingRemoteDataSourceImpl
) : FlowCollector<Response<AuthResponseDto>> {
    override suspend fun emit(value: Response<AuthResponseDto>) {
        // Exactly one downstream emission happens per upstream response.
        downstream.emit(dataSource.responseProcessor.process(value))
    }
}
