/*
 * Turns raw set-new-password responses into Unit signals: collecting this flow collects the source
 * with a SetNewPasswordFlowCollector that processes each response before signalling.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class OnboardingRemoteDataSourceImplSetNewPasswordInlinedMapClosure(
    private val source: Flow<Response<Unit>>,
    private val dataSource: OnboardingRemoteDataSourceImpl
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(SetNewPasswordFlowCollector(collector, dataSource))
    }
}
