/*
 * Exposes guest signup as a flow of SignupAsGuestResponseDto, delegating collection of the raw
 * source to SignupAsGuestFlowCollector, which processes each response first.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class OnboardingRemoteDataSourceImplSignupAsGuestInlinedMapClosure(
    private val source: Flow<Response<SignupAsGuestResponseDto>>,
    private val dataSource: OnboardingRemoteDataSourceImpl
) : Flow<SignupAsGuestResponseDto> {
    override suspend fun collect(collector: FlowCollector<SignupAsGuestResponseDto>) {
        source.collect(SignupAsGuestFlowCollector(collector, dataSource))
    }
}
