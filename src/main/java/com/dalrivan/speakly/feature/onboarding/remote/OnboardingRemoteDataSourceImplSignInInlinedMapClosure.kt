/*
 * Exposes sign-in as a flow of AuthResponseDto by collecting the raw response flow through
 * SignInFlowCollector, which processes each response before forwarding.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class OnboardingRemoteDataSourceImplSignInInlinedMapClosure(
    private val source: Flow<Response<AuthResponseDto>>,
    private val dataSource: OnboardingRemoteDataSourceImpl
) : Flow<AuthResponseDto> {
    /**
     * Nothing upstream runs until this flow is collected.
     */
    override suspend fun collect(collector: FlowCollector<AuthResponseDto>) {
        source.collect(SignInFlowCollector(collector, dataSource))
    }
}
