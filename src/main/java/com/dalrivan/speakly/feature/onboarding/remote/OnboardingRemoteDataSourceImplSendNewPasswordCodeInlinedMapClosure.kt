/*
 * Maps a flow of raw send-new-password-code responses into a flow of Unit by wrapping the
 * downstream collector.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class OnboardingRemoteDataSourceImplSendNewPasswordCodeInlinedMapClosure(
    private val source: Flow<Response<Unit>>,
    private val dataSource: OnboardingRemoteDataSourceImpl
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each upstream response is handed to the wrapping collector, which decides what reaches
        // collector.
        source.collect(OnboardingRemoteDataSourceImplSendNewPasswordCodeInlinedMapClosure1x2(collector, dataSource))
    }
}
